/*
 * Binds the notification_layout screen: a ConstraintLayout root with a back ImageView, a tip
 * TextView, a DslTabLayout with a ViewPager2, and a status bar held as its own
 * CommonStatusBarBinding. Both inflate overloads end in bind, which checks five ids in order and
 * wraps the status bar view in its nested binding as soon as it is found. It then hands all parts
 * to the private constructor, or throws naming the first missing id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A child binding rather than a view; bind creates it from the view under R.id.statusbar.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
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

  private NotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull CommonStatusBarBinding statusbar,
      @NonNull DslTabLayout tabLayout, @NonNull TextView tvTip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) m1_2.F(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // Kept as plain View because only the nested binding built from it is stored, not the view
      // itself.
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // Built before tabLayout, tv_tip and viewPager are checked. If any of them is missing, this
      // nested binding is discarded and the exception names that later id, for example viewPager.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tabLayout;
      DslTabLayout tabLayout = (DslTabLayout) m1_2.F(id, rootView);
      if (tabLayout == null) {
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

      return new NotificationLayoutBinding((ConstraintLayout) rootView, ivBack, binding_statusbar,
          tabLayout, tvTip, viewPager);
    }
    // Reached only after a break. id holds the first lookup that returned null, in the order
    // ivBack, statusbar, tabLayout, tv_tip, viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
