/*
 * Binds the fragment_agent_memories layout: a ConstraintLayout root holding a RecyclerView, an
 * empty-state LinearLayout and a TextView for the empty message. inflate builds the view tree and
 * hands it to bind. bind requires all three children and a ConstraintLayout root before it calls
 * the private constructor, so the fields are set once and never change.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAgentMemoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and tvEmptyMsg are bound separately. Nothing here checks whether the message view
   * sits inside emptyView.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public static FragmentAgentMemoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_memories, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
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

  private FragmentAgentMemoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @NonNull
  public static FragmentAgentMemoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.emptyView;
      // A view with this ID that is not a LinearLayout throws ClassCastException rather than the
      // missing-view message.
      LinearLayout emptyView = (LinearLayout) m1_2.F(R.id.emptyView, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) m1_2.F(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = (TextView) m1_2.F(R.id.tvEmptyMsg, rootView);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // All three children resolved, so the binding is complete. The root cast is the last step
      // that can fail.
      return new FragmentAgentMemoriesBinding((ConstraintLayout) rootView, emptyView, recyclerView,
          tvEmptyMsg);
    }
    // Example: if emptyView and recyclerView resolve but tvEmptyMsg does not, id is
    // R.id.tvEmptyMsg and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
