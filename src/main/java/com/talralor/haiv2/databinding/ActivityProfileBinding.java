/*
 * Gives typed, non-null access to the views of the activity_profile layout so that callers avoid
 * looking views up one at a time. Both inflate overloads build the view tree and hand its root to
 * bind. bind walks the required ids in a fixed order and creates the object only when all of them
 * resolve; otherwise it throws NullPointerException naming the first id that was absent. Every
 * field is final and set once in the private constructor, so an instance is only ever obtained
 * through inflate or bind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.follow.FollowInfoView;

import androidx.viewbinding.ViewBinding;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final FollowInfoView ltFollow;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Holds a binding for an included layout rather than the raw view, so views inside the include
   * are reached through this object's own fields.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Another nested binding, built the same way as statusbar from the view found under titleBar.
   */
  @NonNull
  public final TitlebarLefttextBinding titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument
   * before calling here.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llTags, @NonNull FollowInfoView ltFollow,
      @NonNull CoordinatorLayout mainContent, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TabLayout tabLayout, @NonNull TitlebarLefttextBinding titleBar,
      @NonNull TextView tvDesc, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivPhoto = ivPhoto;
    this.llTags = llTags;
    this.ltFollow = ltFollow;
    this.mainContent = mainContent;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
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
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflate would otherwise return the parent instead of the
    // layout root. A given parent only supplies layout params here. Attaching is done by the
    // explicit addView below, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clInfo;
      // Each step stores the id before testing, so a break leaves id holding the one that failed.
      // For example, if iv_photo and tvName were both absent, the message names only iv_photo,
      // because the block exits at its second check.
      ConstraintLayout clInfo = (ConstraintLayout) m1_2.F(id, rootView);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = (LinearLayout) m1_2.F(id, rootView);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.lt_follow;
      FollowInfoView ltFollow = (FollowInfoView) m1_2.F(id, rootView);
      if (ltFollow == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = (CoordinatorLayout) m1_2.F(id, rootView);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // Only reached once the include's root is non-null; the included view is wrapped in its own
      // binding type instead of being kept as a plain View.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) m1_2.F(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = m1_2.F(id, rootView);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarLefttextBinding binding_titleBar = TitlebarLefttextBinding.bind(titleBar);

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) m1_2.F(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) m1_2.F(id, rootView);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) m1_2.F(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other type
      // throws ClassCastException here, after every id check has passed.
      return new ActivityProfileBinding((ConstraintLayout) rootView, clInfo, ivPhoto, llTags,
          ltFollow, mainContent, binding_statusbar, tabLayout, binding_titleBar, tvDesc, tvFollow,
          tvName, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
