/*
 * Binds the views of the moment-profile layout, among them a tab strip, a pager and a follow info
 * view, to final fields. Both inflate overloads build the layout and pass its root to bind. bind
 * checks ten ids in the same order as the fields and wraps the status bar and title bar includes
 * in their own bindings. It returns only once all ten are found; a null at any step ends in an
 * exception naming that id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.follow.FollowInfoView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMomentProfileBinding implements ViewBinding {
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

  /**
   * Both this field and titleBar hold bindings of included layouts, giving access to the children
   * of those layouts rather than to a single View.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitlebarLefttextBinding titleBar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMomentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivPhoto,
      @NonNull FollowInfoView ltFollow, @NonNull CoordinatorLayout mainContent,
      @NonNull CommonStatusBarBinding statusbar, @NonNull TabLayout tabLayout,
      @NonNull TitlebarLefttextBinding titleBar, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivPhoto = ivPhoto;
    this.ltFollow = ltFollow;
    this.mainContent = mainContent;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, typed as ConstraintLayout because bind casts it before
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityMomentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here sets up layout params without attaching; the manual addView below
    // decides attachment while bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_moment_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.clInfo;
      // If a view exists under this id but has another type, the cast throws ClassCastException
      // rather than taking the missing-view path.
      ConstraintLayout clInfo = (ConstraintLayout) m1_2.F(id, rootView);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivPhoto == null) {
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
      // Wrapped only after the null check above, so TitlebarLefttextBinding.bind is never handed
      // null.
      TitlebarLefttextBinding binding_titleBar = TitlebarLefttextBinding.bind(titleBar);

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

      // A root that is not a ConstraintLayout fails this cast, but only after all ten lookups
      // succeed.
      return new ActivityMomentProfileBinding((ConstraintLayout) rootView, clInfo, ivPhoto,
          ltFollow, mainContent, binding_statusbar, tabLayout, binding_titleBar, tvFollow, tvName,
          viewPager);
    }
    // Converts the id of the first missing view into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
