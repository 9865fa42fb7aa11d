/*
 * Binds the confirm_popup layout: a ConstraintLayout root holding title, content, confirm and
 * cancel text views, a baseline view and a text container. inflate builds the tree and hands its
 * root to bind. bind checks six child ids in turn and throws at the first null result, so an
 * object exists only with every field non-null. Callers then reach the views through the public
 * final fields.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseline;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is used here only for layout params. The explicit addView below attaches the view,
    // and bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.confirm_popup, parent, false);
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

  private ConfirmPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View baseline,
      @NonNull LinearLayout llText, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.llText = llText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConfirmPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the check, so a break leaves id naming the first absent
    // view. For example, if baseline is found but ll_text is not, id holds R.id.ll_text and the
    // later ids are never checked.
    missingId: {
      id = R.id.baseline;
      View baseline = m1_2.F(R.id.baseline, rootView);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) m1_2.F(R.id.ll_text, rootView);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) m1_2.F(R.id.tv_cancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) m1_2.F(R.id.tv_confirm, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) m1_2.F(R.id.tv_content, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) m1_2.F(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ConfirmPopupBinding((ConstraintLayout) rootView, baseline, llText, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
