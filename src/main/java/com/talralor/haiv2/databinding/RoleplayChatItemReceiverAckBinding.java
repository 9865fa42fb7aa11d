/*
 * Binds the roleplay_chat_item_receiver_ack row, whose only required child is a Lottie animation
 * view, ivImageLoading. inflate creates the row and bind checks that single id. bind throws a
 * NullPointerException with its resource name when the lookup returns null, and otherwise wraps
 * the root as a ConstraintLayout.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class RoleplayChatItemReceiverAckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivImageLoading;

  @NonNull
  public static RoleplayChatItemReceiverAckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleplayChatItemReceiverAckBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root, which bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.roleplay_chat_item_receiver_ack, parent, false);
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

  private RoleplayChatItemReceiverAckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivImageLoading) {
    this.rootView = rootView;
    this.ivImageLoading = ivImageLoading;
  }

  @NonNull
  public static RoleplayChatItemReceiverAckBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // With a single required child, the only id this method can report is ivImageLoading.
      id = R.id.ivImageLoading;
      LottieAnimationView ivImageLoading = (LottieAnimationView) m1_2.F(R.id.ivImageLoading, view);
      if (ivImageLoading != null) {
        // The cast assumes the row's top element is a ConstraintLayout. Any other type throws
        // ClassCastException.
        return new RoleplayChatItemReceiverAckBinding((ConstraintLayout) view, ivImageLoading);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
