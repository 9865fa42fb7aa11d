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

/**
 * Typed view references for R.layout.diamond_unlock_intimate_mode_dialog. Instances come only from
 * bind, so no field is null.
 */
public final class DiamondUnlockIntimateModeDialogBinding implements ViewBinding {

  /** The root view of this binding. */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inflate a new DiamondUnlockIntimateModeDialogBinding instance without a parent.
   *
   * @param inflater Inflater for instantiating view objects.
   * @return A binding object for the newly inflated hierarchy.
   */
  @NonNull
  public static DiamondUnlockIntimateModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params come from the inflater alone.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new DiamondUnlockIntimateModeDialogBinding instance.
   *
   * The specified {@code parent} is used as a parent for the inflated view hierarchy (if it is
   * non-null).
   *
   * @param inflater Inflater for instantiating view objects.
   * @param parent Optional parent for the newly inflated hierarchy.
   * @param attachToParent True if {@code parent} is non-null and the newly inflated hierarchy
   *     should be attached to {@code parent}; false otherwise.
   * @return A binding object for the newly inflated hierarchy.
   */
  @NonNull
  public static DiamondUnlockIntimateModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, because it would then return the parent and bind would
    // look up views under it.
    View root = inflater.inflate(R.layout.diamond_unlock_intimate_mode_dialog, parent, false);
    // A null parent with true throws NullPointerException from addView.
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

  private DiamondUnlockIntimateModeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivDiamond, @NonNull ImageView ivTop,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDiamond = ivDiamond;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DiamondUnlockIntimateModeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups run in field order. The first one returning null stops the rest and leaves its id
    // for the error message.
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so no cast is needed and the layout may use any view type here.
      View divider = m1_2.F(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = (ImageView) m1_2.F(id, rootView);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = (ImageView) m1_2.F(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      // The layout id ll_bottom maps to the field llBottom, and this line must track any rename of
      // the id.
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) m1_2.F(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) m1_2.F(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) m1_2.F(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) m1_2.F(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DiamondUnlockIntimateModeDialogBinding((ConstraintLayout) rootView, divider,
          ivDiamond, ivTop, llBottom, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
