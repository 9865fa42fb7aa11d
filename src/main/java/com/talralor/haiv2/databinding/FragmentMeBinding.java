/*
 * Exposes the fragment_me layout as fourteen typed fields, one of which, statusbar, is a nested
 * binding rather than a raw view. Both inflate overloads hand the inflated root to bind. bind
 * checks fourteen ids in a fixed order and wraps the statusbar view with
 * CommonStatusBarBinding.bind. The private constructor runs only after every lookup is non-null,
 * so callers never receive a partly filled object; a missing id ends in an exception.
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

import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.recycleview.MeEmptyView;
import com.talralor.haiv2.home.me.DraggableImageView;
import com.talralor.haiv2.home.me.MeHeaderContentView;

public final class FragmentMeBinding implements ViewBinding {

  /**
   * Kept private and returned through getRoot; this is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final DraggableImageView discountTag;

  @NonNull
  public final MeEmptyView emptyLoginView;

  @NonNull
  public final MeHeaderContentView headerContentView;

  @NonNull
  public final TextView ivDiscord;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSurvey;

  @NonNull
  public final ImageView ivSurveyDiamond;

  @NonNull
  public final ImageView miniAvatar;

  /**
   * Declared as a plain View, so bind accepts whatever view type sits under this id.
   */
  @NonNull
  public final View redPoint;

  /**
   * Holds the binding built around the R.id.statusbar view, not that view itself.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value as the inflated root; passing true would make inflate return
    // parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The narrowed return type lets callers use ConstraintLayout methods without a cast, although
    // ViewBinding declares View.
    return rootView;
  }

  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull DraggableImageView discountTag,
      @NonNull MeEmptyView emptyLoginView, @NonNull MeHeaderContentView headerContentView,
      @NonNull TextView ivDiscord, @NonNull ImageView ivNotification,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSurvey,
      @NonNull ImageView ivSurveyDiamond, @NonNull ImageView miniAvatar, @NonNull View redPoint,
      @NonNull CommonStatusBarBinding statusbar, @NonNull DslTabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.discountTag = discountTag;
    this.emptyLoginView = emptyLoginView;
    this.headerContentView = headerContentView;
    this.ivDiscord = ivDiscord;
    this.ivNotification = ivNotification;
    this.ivSetting = ivSetting;
    this.ivSurvey = ivSurvey;
    this.ivSurveyDiamond = ivSurveyDiamond;
    this.miniAvatar = miniAvatar;
    this.redPoint = redPoint;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // iv_setting and tabLayout are absent, only R.id.iv_setting reaches the exception.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) m1_2.F(id, rootView);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.discount_tag;
      DraggableImageView discountTag = (DraggableImageView) m1_2.F(id, rootView);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.emptyLoginView;
      MeEmptyView emptyLoginView = (MeEmptyView) m1_2.F(id, rootView);
      if (emptyLoginView == null) {
        break missingId;
      }

      id = R.id.headerContentView;
      MeHeaderContentView headerContentView = (MeHeaderContentView) m1_2.F(id, rootView);
      if (headerContentView == null) {
        break missingId;
      }

      id = R.id.iv_discord;
      TextView ivDiscord = (TextView) m1_2.F(id, rootView);
      if (ivDiscord == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = (ImageView) m1_2.F(id, rootView);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) m1_2.F(id, rootView);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_survey;
      ImageView ivSurvey = (ImageView) m1_2.F(id, rootView);
      if (ivSurvey == null) {
        break missingId;
      }

      id = R.id.iv_survey_diamond;
      ImageView ivSurveyDiamond = (ImageView) m1_2.F(id, rootView);
      if (ivSurveyDiamond == null) {
        break missingId;
      }

      id = R.id.mini_avatar;
      ImageView miniAvatar = (ImageView) m1_2.F(id, rootView);
      if (miniAvatar == null) {
        break missingId;
      }

      id = R.id.red_point;
      // No cast is needed here because the field type is View.
      View redPoint = m1_2.F(id, rootView);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // The null check comes before wrapping, so a missing status bar ends at the throw below with
      // R.id.statusbar as the reported id.
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The constructor receives this wrapped binding rather than the raw view. id still holds
      // R.id.statusbar until the next lookup overwrites it.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tabLayout;
      DslTabLayout tabLayout = (DslTabLayout) m1_2.F(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) m1_2.F(id, rootView);
      if (viewPager2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Five of them share the ImageView
      // type, so swapping two would still compile but store the wrong views.
      return new FragmentMeBinding((ConstraintLayout) rootView, appbarLayout, discountTag,
          emptyLoginView, headerContentView, ivDiscord, ivNotification, ivSetting, ivSurvey,
          ivSurveyDiamond, miniAvatar, redPoint, binding_statusbar, tabLayout, viewPager2);
    }
    // id holds whichever id was assigned last before the break, which is the first one in order
    // whose result was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
