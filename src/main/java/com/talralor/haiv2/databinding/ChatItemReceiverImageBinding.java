/*
 * Binds the chat_item_receiver_image layout: a ConstraintLayout root holding a photo, an unlock
 * row with its cost text, and two included sub-layouts that get their own binding objects. inflate
 * creates the view tree and passes it to bind. bind resolves five ids in order and wraps each
 * included layout's view in CommonLoadNetImageBinding or PraiseLayoutBinding as soon as it is
 * found. It stops at the first missing id and throws an exception that names it.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.ViewFinder;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemReceiverImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included layout found under fl_image, so its inner views are reached through this
   * nested binding rather than directly.
   */
  @NonNull
  public final CommonLoadNetImageBinding flImage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llUnLock;

  @NonNull
  public final PraiseLayoutBinding praise;

  @NonNull
  public final TextView tvUnlockCost;

  private ChatItemReceiverImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLoadNetImageBinding flImage, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llUnLock, @NonNull PraiseLayoutBinding praise,
      @NonNull TextView tvUnlockCost) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivPhoto = ivPhoto;
    this.llUnLock = llUnLock;
    this.praise = praise;
    this.tvUnlockCost = tvUnlockCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_receiver_image, parent, false);
    // Adding to the parent happens only after inflating with attachToRoot false, so bind always
    // receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemReceiverImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_image;
      View flImage = ViewFinder.findChildViewById(R.id.fl_image, rootView);
      if (flImage == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it raises surfaces
      // before iv_photo is checked.
      CommonLoadNetImageBinding binding_flImage = CommonLoadNetImageBinding.bind(flImage);

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewFinder.findChildViewById(R.id.iv_photo, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llUnLock;
      LinearLayout llUnLock = ViewFinder.findChildViewById(R.id.llUnLock, rootView);
      if (llUnLock == null) {
        break missingId;
      }

      id = R.id.praise;
      // Fetched as a plain View because the field exposes the included layout's binding, not its
      // root view.
      View praise = ViewFinder.findChildViewById(R.id.praise, rootView);
      if (praise == null) {
        break missingId;
      }
      PraiseLayoutBinding binding_praise = PraiseLayoutBinding.bind(praise);

      id = R.id.tvUnlockCost;
      TextView tvUnlockCost = ViewFinder.findChildViewById(R.id.tvUnlockCost, rootView);
      if (tvUnlockCost == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ChatItemReceiverImageBinding((ConstraintLayout) rootView, binding_flImage, ivPhoto,
          llUnLock, binding_praise, tvUnlockCost);
    }
    // Reached only through a break, with id holding the first absent view in lookup order. For
    // example, if both iv_photo and llUnLock are missing, the message names iv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
