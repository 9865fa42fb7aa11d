/*
 * Binds the views of the activity_create_avatar layout, whose root is a LinearLayout, to typed
 * fields. The inflate overloads create the layout detached and forward its root to bind. bind
 * looks up six child ids in order, wraps the status bar include in a CommonStatusBarBinding, and
 * builds the binding through the private constructor. A null lookup stops binding with a
 * NullPointerException naming the first missing id, so no partial binding is ever returned.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/** View binding for the activity_create_avatar layout. */
public final class ActivityCreateAvatarBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Holds the ViewStub itself; once the stub is inflated it removes itself from the hierarchy, and
   * this field still points at the stub, not at its replacement.
   */
  @NonNull public final ViewStub createAvatarProcessing;

  @NonNull public final ImageView ivClose;

  @NonNull public final ConstraintLayout parent;

  @NonNull public final CommonStatusBarBinding statusbar;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  @NonNull
  public static ActivityCreateAvatarBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAvatarBinding inflate(
      @NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // False keeps inflate returning the layout root that bind requires; a true attachToParent is
    // honored by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityCreateAvatarBinding(
      @NonNull final LinearLayout rootView,
      @NonNull final ViewStub createAvatarProcessing,
      @NonNull final ImageView ivClose,
      @NonNull final ConstraintLayout parent,
      @NonNull final CommonStatusBarBinding statusbar,
      @NonNull final TabLayout tabLayout,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.createAvatarProcessing = createAvatarProcessing;
    this.ivClose = ivClose;
    this.parent = parent;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCreateAvatarBinding bind(@NonNull final View view) {
    // Tracks the id under lookup, so that after a break the error path reports the first view that
    // was null.
    int id;
    missingId: {
      id = R.id.create_avatar_processing;
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this order is reported.
      final ViewStub createAvatarProcessing = (ViewStub) m1_2.F(id, view);
      if (createAvatarProcessing != null) {
        id = R.id.ivClose;
        final ImageView ivClose = (ImageView) m1_2.F(id, view);
        if (ivClose != null) {
          id = R.id.parent;
          final ConstraintLayout parent = (ConstraintLayout) m1_2.F(id, view);
          if (parent != null) {
            id = R.id.statusbar;
            final View statusbar = m1_2.F(id, view);
            if (statusbar != null) {
              // Built right after the status bar view is found, so it runs before tabLayout and
              // viewPager are looked up.
              final CommonStatusBarBinding bindingstatusbar = CommonStatusBarBinding.bind(statusbar);
              id = R.id.tabLayout;
              final TabLayout tabLayout = (TabLayout) m1_2.F(id, view);
              if (tabLayout != null) {
                id = R.id.viewPager;
                final ViewPager2 viewPager = (ViewPager2) m1_2.F(id, view);
                if (viewPager != null) {
                  // The root cast happens only here, after all lookups; a root that is not a
                  // LinearLayout fails with ClassCastException rather than the missing-id error.
                  return new ActivityCreateAvatarBinding(
                      (LinearLayout) view,
                      createAvatarProcessing,
                      ivClose,
                      parent,
                      bindingstatusbar,
                      tabLayout,
                      viewPager);
                }
                break missingId;
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    // For example, a layout lacking viewPager leaves id at R.id.viewPager, and the message ends
    // with com.talralor.haiv2:id/viewPager.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
