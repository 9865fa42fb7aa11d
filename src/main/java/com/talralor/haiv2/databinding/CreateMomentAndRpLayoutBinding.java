/*
 * Ties the create_moment_and_rp_layout layout to typed fields: a TabLayout and a ViewPager2 inside
 * a ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child id under
 * the given root in a fixed order and builds the binding only when every lookup returns non-null.
 * Otherwise it throws, naming the first id that came back null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CreateMomentAndRpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private CreateMomentAndRpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateMomentAndRpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateMomentAndRpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take the parent's layout params, but attachToRoot stays
    // false and the view is added below only when asked; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.create_moment_and_rp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateMomentAndRpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failing id. For
    // example, if tabLayout is found but viewPager is not, id is R.id.viewPager at the break.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) m1_2.F(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) m1_2.F(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with another root type throws
      // ClassCastException rather than the missing-view error.
      return new CreateMomentAndRpLayoutBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
