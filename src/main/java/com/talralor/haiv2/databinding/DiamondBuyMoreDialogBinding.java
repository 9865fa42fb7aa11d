/*
 * Ties the diamond_buy_more_dialog layout to typed fields: a divider view, a diamond icon, a
 * bottom LinearLayout, cancel and confirm texts, a content text and a title, under a FrameLayout
 * root. Both inflate overloads pass the new root to bind. bind checks seven ids in a fixed order
 * and returns the binding only when every lookup succeeds. It throws naming the first id that
 * returned null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class DiamondBuyMoreDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class under the divider id without
   * breaking the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDiamond;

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

  private DiamondBuyMoreDialogBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDiamond, @NonNull LinearLayout llBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDiamond = ivDiamond;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiamondBuyMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiamondBuyMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the view joins the parent only through the explicit addView, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.diamond_buy_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiamondBuyMoreDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is divider, ivDiamond, ll_bottom, tvCancel, tvConfirm, tvContent, tvTitle. If tvCancel
    // and tvTitle are both missing, id is R.id.tvCancel at the break, so only that name appears.
    missingId: {
      id = R.id.divider;
      // No cast here, matching the View-typed field, so this lookup can fail only by returning
      // null.
      View divider = m1_2.F(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = (ImageView) m1_2.F(id, rootView);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // The ll_bottom child must be a LinearLayout; any other type throws ClassCastException here
      // rather than the missing-view error.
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

      // The root is cast to FrameLayout; a layout with another root type would fail at this cast
      // even when all seven children are found.
      return new DiamondBuyMoreDialogBinding((FrameLayout) rootView, divider, ivDiamond, llBottom,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // getResourceName gives the full resource name of the failing id, which is appended to the
    // fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
