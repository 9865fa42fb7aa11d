/*
 * Binds the my_character_fragment layout, a ConstraintLayout root holding a DslTabLayout and a
 * ViewPager2. Both inflate overloads call bind, which checks the two ids in order, then either
 * constructs the binding or throws.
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

import androidx.viewbinding.ViewBinding;

public final class MyCharacterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public static MyCharacterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCharacterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. A parent only shapes the root's layout params unless
    // attachToParent is also true; in that case the root is added as the parent's last child.
    View root = inflater.inflate(R.layout.my_character_fragment, parent, false);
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

  private MyCharacterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static MyCharacterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabLayout is tried first, so when both ids are missing the exception names tabLayout and
      // viewPager2 is never looked up.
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

      return new MyCharacterFragmentBinding((ConstraintLayout) rootView, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
