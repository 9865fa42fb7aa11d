/*
 * Binds the video_call_confirm_popup_layout popup: a ConstraintLayout root with title, content,
 * cancel and confirm texts, a divider, a bottom LinearLayout, and a show-once LinearLayout with a
 * check icon and its label. inflate builds the tree and delegates to bind, which resolves all nine
 * children in a fixed order. The binding is created only when none of them is null; otherwise a
 * NullPointerException names the first missing id.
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

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class VideoCallConfirmPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed as plain View, so whatever view class the layout uses for it is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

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

  @NonNull
  public static VideoCallConfirmPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallConfirmPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below does that only on request, and needs a
    // non-null parent when it does.
    View root = inflater.inflate(R.layout.video_call_confirm_popup_layout, parent, false);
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

  private VideoCallConfirmPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivCheck, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llShowOnce, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvShowOnce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.llBottom = llBottom;
    this.llShowOnce = llShowOnce;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvShowOnce = tvShowOnce;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VideoCallConfirmPopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Lookups run in the order divider, ivCheck, ll_bottom, llShowOnce, tvCancel, tvConfirm,
    // tvContent, tvShowOnce, tvTitle. If, for instance, ll_bottom comes back null, id holds
    // R.id.ll_bottom when the block is left and the message uses its resource name.
    missingId: {
      id = R.id.divider;
      // No cast is needed here because the field type is View. The other lookups cast, and throw
      // ClassCastException on a type mismatch.
      View divider = m1_2.F(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) m1_2.F(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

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

      // Reached only when all nine checks passed, which is why every public field of the binding
      // is non-null.
      return new VideoCallConfirmPopupLayoutBinding((ConstraintLayout) rootView, divider, ivCheck,
          llBottom, llShowOnce, tvCancel, tvConfirm, tvContent, tvShowOnce, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
