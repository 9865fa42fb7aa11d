/*
 * Holds typed references to the subscription screen's views from the activity_subscribe layout.
 * inflate creates the layout and passes its root to bind. bind checks eight required IDs in field
 * order, wraps the statusbar include in a CommonStatusBarBinding, and then calls the private
 * constructor. The first null value ends the checks and its resource name goes into a
 * NullPointerException, so an instance exists only when every view is present.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.diamond.DiamondBalanceView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  /**
   * coverBottom and tip1 are kept as plain View, so bind accepts any view type under those IDs.
   */
  @NonNull
  public final View coverBottom;

  @NonNull
  public final DiamondBalanceView diamondBalance;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final View tip1;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root. addView below attaches when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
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

  private ActivitySubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuy,
      @NonNull View coverBottom, @NonNull DiamondBalanceView diamondBalance,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTitle,
      @NonNull CommonStatusBarBinding statusbar, @NonNull View tip1, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.coverBottom = coverBottom;
    this.diamondBalance = diamondBalance;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.statusbar = statusbar;
    this.tip1 = tip1;
    this.tvTerm = tvTerm;
  }

  /**
   * Each check sets id first, so a break reports the right view. For example, if diamondBalance
   * and tip1 both come back null, only R.id.diamondBalance is named because its check comes
   * earlier. Typed views are cast, so a different widget type under an ID raises
   * ClassCastException instead.
   */
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = (Button) m1_2.F(R.id.btnBuy, rootView);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.coverBottom;
      View coverBottom = m1_2.F(R.id.coverBottom, rootView);
      if (coverBottom == null) {
        break missingId;
      }

      id = R.id.diamondBalance;
      DiamondBalanceView diamondBalance = (DiamondBalanceView) m1_2.F(R.id.diamondBalance, rootView);
      if (diamondBalance == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) m1_2.F(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) m1_2.F(R.id.llTitle, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tip1;
      View tip1 = m1_2.F(R.id.tip1, rootView);
      if (tip1 == null) {
        break missingId;
      }

      // The layout ID is tv_term while the field is tvTerm. The mapping lives only in this lookup
      // and the constructor call.
      id = R.id.tv_term;
      TextView tvTerm = (TextView) m1_2.F(R.id.tv_term, rootView);
      if (tvTerm == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Every value from btnBuy to
      // tvTerm is known to be non-null at this point.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, btnBuy, coverBottom, diamondBalance, ivClose, llTitle, binding_statusbar, tip1, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
