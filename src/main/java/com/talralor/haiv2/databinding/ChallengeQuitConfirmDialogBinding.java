/*
 * Binds the challenge_quit_confirm_dialog layout, whose root is a FrameLayout, to five typed child
 * fields. inflate builds the tree and passes its root to bind. bind checks divider, ll_bottom,
 * tvCancel, tvConfirm and tvContent in that order and either returns an instance or throws a
 * NullPointerException naming the first id that is null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChallengeQuitConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public static ChallengeQuitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the layout's root element are dropped; pass a parent
    // to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeQuitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.challenge_quit_confirm_dialog, parent, false);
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
   * Private; bind is the only caller and passes only views that passed its null checks.
   */
  private ChallengeQuitConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChallengeQuitConfirmDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // id is set before each check, so a break from this labelled block leaves it naming the failed
    // view. With all five present the block returns, and the code after it never runs.
    missingId: {
      id = R.id.divider;
      View divider = m1_2.F(R.id.divider, rootView);
      if (divider == null) {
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

      // The root must be a FrameLayout or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ChallengeQuitConfirmDialogBinding((FrameLayout) rootView, divider, llBottom,
          tvCancel, tvConfirm, tvContent);
    }
    // getResourceName turns the recorded numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
