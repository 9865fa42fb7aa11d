/*
 * Binds the fragment_dream_tab layout: a ConstraintLayout root with a DraggableImageView, a
 * status-bar child wrapped in CommonStatusBarBinding, a DslTabLayout and a ViewPager2. bind checks
 * the four children in declared order, binds the status bar as a nested binding, and only then
 * casts the root. Both inflate overloads always end in bind. The tab layout and the pager are
 * bound independently, so linking them is left to the code that uses this binding.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.home.me.DraggableImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentJalviRelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DraggableImageView discountTag;

  /**
   * Nested binding built from the view under R.id.statusbar, through which the bar's own children
   * are reached.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static FragmentJalviRelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalviRelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout inflated is fragment_dream_tab. bind accepts any tree carrying the same four IDs
    // with matching types.
    View root = inflater.inflate(R.layout.fragment_dream_tab, parent, false);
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

  private FragmentJalviRelBinding(@NonNull ConstraintLayout rootView,
      @NonNull DraggableImageView discountTag, @NonNull CommonStatusBarBinding statusbar,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.discountTag = discountTag;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentJalviRelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.discount_tag;
      DraggableImageView discountTag = (DraggableImageView) m1_2.F(R.id.discount_tag, rootView);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // A plain View here; the type check for the status bar happens inside
      // CommonStatusBarBinding.bind.
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // Runs before tabLayout and viewPager are looked up. A failure inside the nested bind
      // propagates unchanged and skips both.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tabLayout;
      DslTabLayout tabLayout = (DslTabLayout) m1_2.F(R.id.tabLayout, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Checked last, so it is reported only when the three earlier children all resolved.
      ViewPager2 viewPager = (ViewPager2) m1_2.F(R.id.viewPager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast comes after every child has resolved.
      return new FragmentJalviRelBinding((ConstraintLayout) rootView, discountTag,
          binding_statusbar, tabLayout, viewPager);
    }
    // id names the first child whose lookup returned null, for example R.id.tabLayout when the tab
    // layout is absent, whether or not the pager is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
