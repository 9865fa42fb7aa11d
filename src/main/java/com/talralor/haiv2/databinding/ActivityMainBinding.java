/*
 * Binds the three required children of the activity_main layout to typed fields on a
 * ConstraintLayout root: an ImageView, a DslTabLayout and a ViewPager2. The inflate overloads
 * create the layout detached and pass its root to bind. bind checks the ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/** View binding for the activity_main layout. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivCreate;

  /**
   * Typed as DslTabLayout from com.angcyo.tablayout, not the Material TabLayout, so any other view
   * type under R.id.tab_layout fails the cast in bind.
   */
  @NonNull public final DslTabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(
      @NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // False keeps inflate returning the layout root; a true attachToParent is honored by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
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

  private ActivityMainBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final ImageView ivCreate,
      @NonNull final DslTabLayout tabLayout,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View view) {
    // Tracks the id under lookup, so the error path reports the first view found null.
    int id;
    missingId: {
      id = R.id.ivCreate;
      final ImageView ivCreate = (ImageView) m1_2.F(id, view);
      if (ivCreate != null) {
        id = R.id.tab_layout;
        final DslTabLayout tabLayout = (DslTabLayout) m1_2.F(id, view);
        if (tabLayout != null) {
          id = R.id.viewPager;
          final ViewPager2 viewPager = (ViewPager2) m1_2.F(id, view);
          if (viewPager != null) {
            // The root cast runs only after all three lookups succeed, so a root of the wrong type
            // raises ClassCastException rather than the missing-id error.
            return new ActivityMainBinding(
                (ConstraintLayout) view, ivCreate, tabLayout, viewPager);
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    // Example: if tab_layout is absent, id stays R.id.tab_layout and the message ends with
    // com.talralor.haiv2:id/tab_layout.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
