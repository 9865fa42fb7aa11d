/*
 * Binds the challenge_result_dialog layout, a FrameLayout root, to eight typed child fields.
 * inflate builds the tree and hands its root to bind. bind checks the eight ids in a fixed order
 * and either returns one instance holding them all or throws, naming the first one that is null.
 * It shares the ids divider, ll_bottom, tvCancel, tvConfirm and tvContent with
 * ChallengeQuitConfirmDialogBinding and adds divider_vertical, ivTip and tvTitle.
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

public final class ChallengeResultDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final ImageView ivTip;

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

  @NonNull
  public static ChallengeResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; addView attaches when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.challenge_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance comes from bind, after all eight views passed their null checks.
   */
  private ChallengeResultDialogBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull View dividerVertical, @NonNull ImageView ivTip, @NonNull LinearLayout llBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.ivTip = ivTip;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChallengeResultDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // id is overwritten before each check. For example, if only tvTitle is null, seven checks
    // pass, id ends as R.id.tvTitle, and the message names that id.
    missingId: {
      id = R.id.divider;
      View divider = m1_2.F(R.id.divider, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = m1_2.F(R.id.divider_vertical, rootView);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = m1_2.F(R.id.ivTip, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = m1_2.F(R.id.ll_bottom, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = m1_2.F(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = m1_2.F(R.id.tvConfirm, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = m1_2.F(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = m1_2.F(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching getRoot; another root type throws
      // ClassCastException here.
      return new ChallengeResultDialogBinding((FrameLayout) rootView, divider, dividerVertical,
          ivTip, llBottom, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // Only reached through a break; getResourceName gives the id's name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
