/*
 * Binds the activity_user_profile layout. inflate produces the root and bind checks eleven ids in
 * a fixed order against it, throwing a NullPointerException that names the first id whose m1_2.F
 * result is null. statusbar and titleBar are wrapped in nested bindings. The other nine are stored
 * as the typed views cast from those results.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.follow.FollowInfoView;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final FollowInfoView ltFollow;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitlebarLefttextBinding titleBar;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this. Every argument has already passed its null check there.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivPhoto, @NonNull FollowInfoView ltFollow,
      @NonNull CoordinatorLayout mainContent, @NonNull CommonStatusBarBinding statusbar,
      @NonNull DslTabLayout tabLayout, @NonNull TitlebarLefttextBinding titleBar,
      @NonNull TextView tvBlock, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivPhoto = ivPhoto;
    this.ltFollow = ltFollow;
    this.mainContent = mainContent;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvBlock = tvBlock;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own root; parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps straight to the throw. id then still holds the last id tried, which is the one
    // reported.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = (ConstraintLayout) m1_2.F(R.id.clInfo, rootView);
      if (clInfo == null) {
        break missingId;
      }

      // Ids mix snake case (iv_photo, lt_follow, tv_block) with camel case (clInfo, tvName), so
      // error messages use the resource spelling, not the field name.
      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) m1_2.F(R.id.iv_photo, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lt_follow;
      FollowInfoView ltFollow = (FollowInfoView) m1_2.F(R.id.lt_follow, rootView);
      if (ltFollow == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = (CoordinatorLayout) m1_2.F(R.id.main_content, rootView);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // Wrapped as CommonStatusBarBinding, matching how the other layouts expose statusbar.
      CommonStatusBarBinding bindingStatusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tabLayout;
      DslTabLayout tabLayout = (DslTabLayout) m1_2.F(R.id.tabLayout, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = m1_2.F(R.id.titleBar, rootView);
      if (titleBar == null) {
        break missingId;
      }
      // titleBar becomes a TitlebarLefttextBinding, so its inner views are reached through that
      // binding.
      TitlebarLefttextBinding bindingTitleBar = TitlebarLefttextBinding.bind(titleBar);

      id = R.id.tv_block;
      TextView tvBlock = (TextView) m1_2.F(R.id.tv_block, rootView);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) m1_2.F(R.id.tv_follow, rootView);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) m1_2.F(R.id.viewPager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all eleven checks pass. The root cast fails with ClassCastException unless
      // the root is a ConstraintLayout.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, clInfo, ivPhoto, ltFollow,
          mainContent, bindingStatusbar, tabLayout, bindingTitleBar, tvBlock, tvFollow, tvName,
          viewPager);
    }
    // Example: if viewPager is absent, the message ends with "<package>:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
