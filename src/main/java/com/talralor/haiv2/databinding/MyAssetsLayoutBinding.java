/*
 * Binds the my_assets_layout screen, whose ConstraintLayout root holds fourteen typed parts,
 * including a NestedScrollView, a ViewPager2, two SubscribeItemView entries, a DiamondBalanceView
 * and a nested status bar. Both inflate overloads funnel into bind, which checks fourteen ids in
 * declaration order. It wraps the status bar view in its own CommonStatusBarBinding and passes
 * everything to the private constructor. The first id that yields null aborts the whole binding
 * with an exception naming that id, so a partial binding is never returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.diamond.DiamondBalanceView;
import com.talralor.haiv2.pay.SubscribeItemView;

import androidx.viewbinding.ViewBinding;

public final class MyAssetsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View discountBg;

  @NonNull
  public final View discountTag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Holds a child binding rather than a view; bind builds it from the view found under
   * R.id.statusbar.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final LinearLayout subscribeContainer;

  @NonNull
  public final SubscribeItemView subscribeMonthly;

  @NonNull
  public final SubscribeItemView subscribeYearly;

  @NonNull
  public final TextView titleDesc2;

  @NonNull
  public final DiamondBalanceView tvBalance;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static MyAssetsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAssetsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and a non-null parent still lets LayoutInflater use parent to create
    // layout params for the root. Attaching then happens separately through addView, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_assets_layout, parent, false);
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

  private MyAssetsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View discountBg,
      @NonNull View discountTag, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nestedScrollview, @NonNull CommonStatusBarBinding statusbar,
      @NonNull LinearLayout subscribeContainer, @NonNull SubscribeItemView subscribeMonthly,
      @NonNull SubscribeItemView subscribeYearly, @NonNull TextView titleDesc2,
      @NonNull DiamondBalanceView tvBalance, @NonNull TextView tvSubscribe,
      @NonNull TextView tvTimer, @NonNull TextView tvTip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.discountBg = discountBg;
    this.discountTag = discountTag;
    this.ivBack = ivBack;
    this.nestedScrollview = nestedScrollview;
    this.statusbar = statusbar;
    this.subscribeContainer = subscribeContainer;
    this.subscribeMonthly = subscribeMonthly;
    this.subscribeYearly = subscribeYearly;
    this.titleDesc2 = titleDesc2;
    this.tvBalance = tvBalance;
    this.tvSubscribe = tvSubscribe;
    this.tvTimer = tvTimer;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyAssetsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so if the lookup gives null, the break leaves id
    // pointing at that view. With subscribe_monthly and tv_tip both absent, the sequence stops at
    // subscribe_monthly and only that name reaches the exception.
    missingId: {
      id = R.id.discountBg;
      // discountBg and discountTag are kept as plain View, so no cast is made and any view class
      // under these ids is accepted.
      View discountBg = m1_2.F(id, rootView);
      if (discountBg == null) {
        break missingId;
      }

      id = R.id.discount_tag;
      View discountTag = m1_2.F(id, rootView);
      if (discountTag == null) {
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

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the status bar view is found, before the remaining
      // nine ids are checked. If one of those later comes back null, this nested binding is
      // dropped along with everything else.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.subscribe_container;
      LinearLayout subscribeContainer = (LinearLayout) m1_2.F(id, rootView);
      if (subscribeContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_monthly;
      // A non-null view of a different class under subscribe_monthly, subscribe_yearly or
      // tv_balance fails at these casts with ClassCastException instead of reaching the null
      // check.
      SubscribeItemView subscribeMonthly = (SubscribeItemView) m1_2.F(id, rootView);
      if (subscribeMonthly == null) {
        break missingId;
      }

      id = R.id.subscribe_yearly;
      SubscribeItemView subscribeYearly = (SubscribeItemView) m1_2.F(id, rootView);
      if (subscribeYearly == null) {
        break missingId;
      }

      id = R.id.title_desc2;
      TextView titleDesc2 = (TextView) m1_2.F(id, rootView);
      if (titleDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      DiamondBalanceView tvBalance = (DiamondBalanceView) m1_2.F(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = (TextView) m1_2.F(id, rootView);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) m1_2.F(id, rootView);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) m1_2.F(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) m1_2.F(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is only cast to ConstraintLayout here, so bind accepts any View but succeeds only
      // when the root really is a ConstraintLayout.
      return new MyAssetsLayoutBinding((ConstraintLayout) rootView, discountBg, discountTag, ivBack,
          nestedScrollview, binding_statusbar, subscribeContainer, subscribeMonthly, subscribeYearly,
          titleDesc2, tvBalance, tvSubscribe, tvTimer, tvTip, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's name. The thrown type is NullPointerException, so a caller wanting to handle a
    // missing view must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
