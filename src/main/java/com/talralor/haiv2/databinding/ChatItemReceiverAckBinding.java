/*
 * Holds typed references to the views of the chat_item_receiver_ack layout: a ConstraintLayout
 * root with a Lottie loading animation and a photo ImageView. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. It either builds the immutable holder
 * or throws with the name of the first id it could not find.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.ViewFinder;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemReceiverAckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivImageLoading;

  @NonNull
  public final ImageView ivPhoto;

  private ChatItemReceiverAckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivImageLoading, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivImageLoading = ivImageLoading;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemReceiverAckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemReceiverAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params. Attaching is
    // done separately below so that the returned root is this layout's own view and not the
    // parent.
    View root = inflater.inflate(R.layout.chat_item_receiver_ack, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemReceiverAckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivImageLoading;
      LottieAnimationView ivImageLoading = ViewFinder.findChildViewById(R.id.ivImageLoading, rootView);
      if (ivImageLoading == null) {
        // Jumps past the return to the error path, with id still naming this view.
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewFinder.findChildViewById(R.id.iv_photo, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ChatItemReceiverAckBinding((ConstraintLayout) rootView, ivImageLoading, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
