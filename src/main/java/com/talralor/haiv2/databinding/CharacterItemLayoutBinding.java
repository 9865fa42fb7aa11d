/*
 * Inflates character_item_layout and binds ten child views of its ConstraintLayout root into
 * public final fields. Both inflate overloads delegate to bind. bind looks up each id in a fixed
 * order and either builds the binding through the private constructor or throws, naming the first
 * id whose lookup came back null. getRoot hands back the root that bind cast, for adding to a
 * parent or using as a content view.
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
import androidx.constraintlayout.widget.Group;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class CharacterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one view changes the whole set together.
   */
  @NonNull
  public final Group animatorIds;

  @NonNull
  public final FlowLayout flDesc;

  @NonNull
  public final ImageView imagePager;

  @NonNull
  public final ImageView ivCreatorPhoto;

  @NonNull
  public final ImageView ivPageUp;

  @NonNull
  public final LinearLayout lyLabels;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvEyeCatching;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static CharacterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.character_item_layout, parent, false);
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

  private CharacterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group animatorIds, @NonNull FlowLayout flDesc, @NonNull ImageView imagePager,
      @NonNull ImageView ivCreatorPhoto, @NonNull ImageView ivPageUp,
      @NonNull LinearLayout lyLabels, @NonNull View mask, @NonNull TextView tvCreatorName,
      @NonNull TextView tvEyeCatching, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animatorIds = animatorIds;
    this.flDesc = flDesc;
    this.imagePager = imagePager;
    this.ivCreatorPhoto = ivCreatorPhoto;
    this.ivPageUp = ivPageUp;
    this.lyLabels = lyLabels;
    this.mask = mask;
    this.tvCreatorName = tvCreatorName;
    this.tvEyeCatching = tvEyeCatching;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CharacterItemLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break out of the labelled block leaves it holding
    // the id that was missing. Lookups run in the order listed: if fl_desc and tv_title are both
    // absent, the message names fl_desc.
    int id;
    missingId: {
      id = R.id.animatorIds;
      Group animatorIds = (Group) m1_2.F(id, rootView);
      if (animatorIds == null) {
        break missingId;
      }

      id = R.id.fl_desc;
      FlowLayout flDesc = (FlowLayout) m1_2.F(id, rootView);
      if (flDesc == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ImageView imagePager = (ImageView) m1_2.F(id, rootView);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.ivCreatorPhoto;
      ImageView ivCreatorPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivCreatorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_page_up;
      ImageView ivPageUp = (ImageView) m1_2.F(id, rootView);
      if (ivPageUp == null) {
        break missingId;
      }

      id = R.id.lyLabels;
      LinearLayout lyLabels = (LinearLayout) m1_2.F(id, rootView);
      if (lyLabels == null) {
        break missingId;
      }

      id = R.id.mask;
      // mask is kept as a plain View with no cast, so any view type carrying this id is accepted.
      View mask = m1_2.F(id, rootView);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tvCreatorName;
      TextView tvCreatorName = (TextView) m1_2.F(id, rootView);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tvEyeCatching;
      TextView tvEyeCatching = (TextView) m1_2.F(id, rootView);
      if (tvEyeCatching == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all ten lookups have succeeded, not with the missing-view error.
      return new CharacterItemLayoutBinding((ConstraintLayout) rootView, animatorIds, flDesc,
          imagePager, ivCreatorPhoto, ivPageUp, lyLabels, mask, tvCreatorName, tvEyeCatching,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
