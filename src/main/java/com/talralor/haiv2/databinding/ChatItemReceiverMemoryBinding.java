/*
 * Binds the chat_item_receiver_memory layout, whose ConstraintLayout root carries a single
 * TextView. inflate builds the tree and hands it to bind, which either returns the holder or
 * throws, naming tvMemory, when that view is absent.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.ViewFinder;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemReceiverMemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMemory;

  private ChatItemReceiverMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMemory) {
    this.rootView = rootView;
    this.tvMemory = tvMemory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemReceiverMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemReceiverMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here. Attaching is a separate addView, so the
    // returned root is this layout's view.
    View root = inflater.inflate(R.layout.chat_item_receiver_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemReceiverMemoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvMemory;
      TextView tvMemory = ViewFinder.findChildViewById(R.id.tvMemory, rootView);
      if (tvMemory == null) {
        // With only one lookup, a failure here always reports tvMemory.
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ChatItemReceiverMemoryBinding((ConstraintLayout) rootView, tvMemory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
