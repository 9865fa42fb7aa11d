/*
 * Binds the roleplay_chat_item_receiver_background row, which exposes one TextView, tvContent.
 * bind checks that id and throws with its resource name if the lookup is null. Otherwise it
 * returns a binding whose root is the ConstraintLayout passed in.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class RoleplayChatItemReceiverBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public static RoleplayChatItemReceiverBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleplayChatItemReceiverBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the returned view, so the manual addView below attaches
    // exactly that row.
    View root = inflater.inflate(R.layout.roleplay_chat_item_receiver_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RoleplayChatItemReceiverBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static RoleplayChatItemReceiverBackgroundBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // tvContent is the only id that can appear in this method's error message.
      id = R.id.tvContent;
      TextView tvContent = (TextView) m1_2.F(R.id.tvContent, view);
      if (tvContent != null) {
        // The root cast succeeds only when the row root is a ConstraintLayout.
        return new RoleplayChatItemReceiverBackgroundBinding((ConstraintLayout) view, tvContent);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
