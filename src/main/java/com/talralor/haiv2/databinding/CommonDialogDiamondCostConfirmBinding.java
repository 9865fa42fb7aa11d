/*
 * Gives typed access to ten child views of the common_dialog_diamond_cost_confirm layout. Among
 * them are two image views, a show-once row with its own text, and the usual title, content,
 * divider, bottom bar and cancel and confirm texts. inflate builds the ConstraintLayout root and
 * hands it to bind, which tries the ten view ids in a fixed order and stops at the first that
 * yields null. A successful bind therefore gives an instance in which every public field is
 * non-null and final.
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

public final class CommonDialogDiamondCostConfirmBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it as a ConstraintLayout rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShowOnce;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShowOnce;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogDiamondCostConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivCheck, @NonNull ImageView ivDiamond,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llShowOnce, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvShowOnce,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.ivDiamond = ivDiamond;
    this.llBottom = llBottom;
    this.llShowOnce = llShowOnce;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvShowOnce = tvShowOnce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDiamondCostConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDiamondCostConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent whenever one is given, even if attachToParent is false,
    // because the inflater receives the parent but never the attach flag.
    View root = inflater.inflate(R.layout.common_dialog_diamond_cost_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDiamondCostConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = m1_2.F(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      // A null result survives the cast and is caught by the check below, whereas a view of
      // another type under this id throws ClassCastException first.
      ImageView ivCheck = (ImageView) m1_2.F(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = (ImageView) m1_2.F(id, rootView);
      if (ivDiamond == null) {
        break missingId;
      }

      // The id is R.id.ll_bottom even though the field is llBottom, so renaming the layout id
      // requires changing this line.
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) m1_2.F(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llShowOnce;
      LinearLayout llShowOnce = (LinearLayout) m1_2.F(id, rootView);
      if (llShowOnce == null) {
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

      id = R.id.tvShowOnce;
      TextView tvShowOnce = (TextView) m1_2.F(id, rootView);
      if (tvShowOnce == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The argument order must match the private
      // constructor's parameter order, since several adjacent parameters share a type and a swap
      // would still compile.
      return new CommonDialogDiamondCostConfirmBinding((ConstraintLayout) rootView, divider,
          ivCheck, ivDiamond, llBottom, llShowOnce, tvCancel, tvConfirm, tvContent, tvShowOnce,
          tvTitle);
    }
    // Reports a NullPointerException carrying the resource name rather than returning null, so
    // callers need no null check on the result of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
