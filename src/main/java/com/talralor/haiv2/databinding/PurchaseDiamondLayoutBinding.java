/*
 * Binds the purchase_diamond_layout screen, whose root is a ConstraintLayout, to typed fields.
 * These include a back button, a scroll view, two GridLayouts, titles, a tip text, a
 * DiamondBalanceView and a nested status bar binding. inflate passes a detached root to bind. bind
 * checks ten ids in a fixed order and builds the binding only when all are non-null. Otherwise it
 * stops at the first null and throws an exception naming that id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.diamond.DiamondBalanceView;

import androidx.viewbinding.ViewBinding;

public final class PurchaseDiamondLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View endview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final GridLayout normalUserPurchase;

  @NonNull
  public final GridLayout resourcePurchase;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final DiamondBalanceView tvBalance;

  @NonNull
  public final TextView tvTip;

  private PurchaseDiamondLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View endview,
      @NonNull ImageView ivBack, @NonNull NestedScrollView nestedScrollview,
      @NonNull GridLayout normalUserPurchase, @NonNull GridLayout resourcePurchase,
      @NonNull CommonStatusBarBinding statusbar, @NonNull TextView title,
      @NonNull TextView title2, @NonNull DiamondBalanceView tvBalance, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.endview = endview;
    this.ivBack = ivBack;
    this.nestedScrollview = nestedScrollview;
    this.normalUserPurchase = normalUserPurchase;
    this.resourcePurchase = resourcePurchase;
    this.statusbar = statusbar;
    this.title = title;
    this.title2 = title2;
    this.tvBalance = tvBalance;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts to
    // ConstraintLayout; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.purchase_diamond_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDiamondLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from endview to tv_tip, and that order decides what is reported: if both ivBack
    // and title are missing, the error names ivBack.
    missingId: {
      id = R.id.endview;
      View endview = m1_2.F(id, rootView);
      if (endview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) m1_2.F(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = (NestedScrollView) m1_2.F(id, rootView);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.normal_user_purchase;
      GridLayout normalUserPurchase = (GridLayout) m1_2.F(id, rootView);
      if (normalUserPurchase == null) {
        break missingId;
      }

      id = R.id.resource_purchase;
      GridLayout resourcePurchase = (GridLayout) m1_2.F(id, rootView);
      if (resourcePurchase == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The raw statusbar view is replaced by its CommonStatusBarBinding, and any exception that
      // bind throws propagates before title is checked.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) m1_2.F(id, rootView);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // Cast to the app's own DiamondBalanceView, so if the view under tv_balance has another type
      // this line throws a ClassCastException even though it is non-null.
      DiamondBalanceView tvBalance = (DiamondBalanceView) m1_2.F(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) m1_2.F(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // Eleven values in constructor order; the status bar goes in as its binding, not as a view.
      return new PurchaseDiamondLayoutBinding((ConstraintLayout) rootView, endview, ivBack,
          nestedScrollview, normalUserPurchase, resourcePurchase, binding_statusbar, title, title2,
          tvBalance, tvTip);
    }
    // Uses whichever id was last assigned before the break, so the name always matches the failed
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
