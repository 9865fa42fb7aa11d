/*
 * Gives typed access to the bottom_sheet_create_select layout: a ConstraintLayout root holding a
 * BannerViewPager from the zhpan bannerview library, a plain View named indicator, two ImageViews
 * and a LinearLayout. Inflation and binding both pass through bind, which requires all five IDs
 * and throws a NullPointerException naming the first absent one. Every public field of a returned
 * binding is therefore non-null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * 创建选择器
 *
 */
public final class BottomSheetCreateSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivDressUp;

  @NonNull
  public final LinearLayout llChosen;

  /**
   * Only bind constructs instances, after each view has been checked.
   */
  private BottomSheetCreateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull View indicator, @NonNull ImageView ivCreate,
      @NonNull ImageView ivDressUp, @NonNull LinearLayout llChosen) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivCreate = ivCreate;
    this.ivDressUp = ivDressUp;
    this.llChosen = llChosen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateSelectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens below so that
    // bind receives the inflated root rather than the parent, and a null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_create_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID first, then breaks on a null result; banner is checked first and
    // llChosen last.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = (BannerViewPager) m1_2.F(R.id.banner, rootView);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The indicator is kept as a plain View, so no cast is needed and any view type with this ID
      // is accepted.
      View indicator = m1_2.F(R.id.indicator, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivCreate;
      ImageView ivCreate = (ImageView) m1_2.F(R.id.ivCreate, rootView);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.ivDressUp;
      ImageView ivDressUp = (ImageView) m1_2.F(R.id.ivDressUp, rootView);
      if (ivDressUp == null) {
        break missingId;
      }

      id = R.id.llChosen;
      LinearLayout llChosen = (LinearLayout) m1_2.F(R.id.llChosen, rootView);
      if (llChosen == null) {
        break missingId;
      }

      return new BottomSheetCreateSelectBinding((ConstraintLayout) rootView, banner, indicator,
          ivCreate, ivDressUp, llChosen);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
