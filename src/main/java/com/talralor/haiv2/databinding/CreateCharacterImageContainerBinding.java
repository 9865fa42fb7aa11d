/*
 * Binds the create_character_image_container layout: a ConstraintLayout root with a background
 * view, three ImageViews, a LinearLayout and three text views. inflate builds the tree and passes
 * its root to bind. bind checks eight child ids in field order and builds the holder only when all
 * are non-null; the first absent id becomes the exception message. Several ids are snake_case
 * while the fields are camelCase, so image_title maps to imageTitle.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CreateCharacterImageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any widget under R.id.bg without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView focusImg;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llFocusContainer;

  @NonNull
  public final TextView tvClearImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public static CreateCharacterImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCharacterImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root matching layout params. It is
    // added by hand only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.create_character_image_container, parent, false);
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

  private CreateCharacterImageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull ImageView focusImg, @NonNull TextView imageTitle,
      @NonNull ImageView ivAdd, @NonNull ImageView ivImg,
      @NonNull LinearLayout llFocusContainer, @NonNull TextView tvClearImg,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.bg = bg;
    this.focusImg = focusImg;
    this.imageTitle = imageTitle;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.llFocusContainer = llFocusContainer;
    this.tvClearImg = tvClearImg;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static CreateCharacterImageContainerBinding bind(@NonNull View rootView) {
    int id;
    // If focusImg is found but image_title is not, id is R.id.image_title at the break, the
    // message names it, and the remaining five ids are never checked.
    missingId: {
      id = R.id.bg;
      View bg = m1_2.F(R.id.bg, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.focusImg;
      ImageView focusImg = (ImageView) m1_2.F(R.id.focusImg, rootView);
      if (focusImg == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = (TextView) m1_2.F(R.id.image_title, rootView);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) m1_2.F(R.id.iv_add, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) m1_2.F(R.id.iv_img, rootView);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_focus_container;
      // A view with this id that is not a LinearLayout makes this cast throw ClassCastException
      // instead of the missing-view NullPointerException.
      LinearLayout llFocusContainer = (LinearLayout) m1_2.F(R.id.ll_focus_container, rootView);
      if (llFocusContainer == null) {
        break missingId;
      }

      id = R.id.tv_clear_img;
      TextView tvClearImg = (TextView) m1_2.F(R.id.tv_clear_img, rootView);
      if (tvClearImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) m1_2.F(R.id.tv_desc, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all eight checks passed, so every field of the new object is non-null.
      return new CreateCharacterImageContainerBinding((ConstraintLayout) rootView, bg, focusImg,
          imageTitle, ivAdd, ivImg, llFocusContainer, tvClearImg, tvDesc);
    }
    // getResourceName itself throws Resources.NotFoundException if id is not a known resource, in
    // which case that exception replaces the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
