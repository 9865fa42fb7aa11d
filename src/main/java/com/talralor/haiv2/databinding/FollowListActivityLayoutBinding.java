/*
 * Binds follow_list_activity_layout: a back image, a TabLayout, a ViewPager2 and an included
 * status bar, all under a ConstraintLayout root. The inflate overloads inflate the layout and call
 * bind. bind resolves these views in order and throws on the first null lookup, naming that id.
 * The status bar is the only child exposed as a nested CommonStatusBarBinding rather than as a
 * view; it is built from the view found under R.id.statusbar.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class FollowListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds the binding built from the included status bar view, not the view itself.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FollowListActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.follow_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListActivityLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = m1_2.F(R.id.back, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // Typed only as View because it is handed straight to the nested binding.
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The nested bind runs before tabLayout and viewPager are checked. If it throws, that
      // exception propagates as is and skips the missing-id message built below.
      CommonStatusBarBinding statusbarBinding = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = m1_2.F(R.id.tabLayout, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = m1_2.F(R.id.viewPager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FollowListActivityLayoutBinding((ConstraintLayout) rootView, back,
          statusbarBinding, tabLayout, viewPager);
    }
    // id names the first lookup that returned null, for example R.id.tabLayout when back and
    // statusbar were found but the tab layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
