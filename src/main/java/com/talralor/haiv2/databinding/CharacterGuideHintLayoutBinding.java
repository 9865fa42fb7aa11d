/*
 * Binds the character guide hint layout: left and right pairs of image and text, arranged around a
 * guideline view. bind checks the five children in a fixed order and then exposes the root a
 * second time through the public root field, so callers can reach it either through getRoot or by
 * that field. A missing child stops bind with an exception naming its id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CharacterGuideHintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view type under R.id.guideline without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightText;

  /**
   * Refers to the same object as rootView, because bind passes the same cast of the supplied view
   * for both.
   */
  @NonNull
  public final ConstraintLayout root;

  private CharacterGuideHintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideline, @NonNull ImageView leftImg, @NonNull TextView leftText,
      @NonNull ImageView rightImg, @NonNull TextView rightText,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.leftImg = leftImg;
    this.leftText = leftText;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharacterGuideHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterGuideHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false with a parent gives the root its layout parameters; a true attachToParent then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.character_guide_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacterGuideHintLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      View guideline = m1_2.F(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = (ImageView) m1_2.F(id, rootView);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = (TextView) m1_2.F(id, rootView);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = (ImageView) m1_2.F(id, rootView);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) m1_2.F(id, rootView);
      if (rightText == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so it cannot be missing and needs no
      // null check. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CharacterGuideHintLayoutBinding((ConstraintLayout) rootView, guideline, leftImg,
          leftText, rightImg, rightText, root);
    }
    // Reached only when one of the five child lookups returned null, with id still set to that
    // child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
