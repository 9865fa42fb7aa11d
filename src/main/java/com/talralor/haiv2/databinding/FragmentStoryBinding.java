/*
 * Binds the fragment_story layout to seven typed fields, where statusbar is a nested
 * CommonStatusBarBinding rather than a view. Both inflate overloads pass the new root to bind.
 * bind checks the ids in order and wraps the status bar view right after its null check. The
 * private constructor runs only once every lookup is non-null, so no partial binding is ever
 * returned.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoryBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LottieAnimationView ltPendant;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding wrapped around the R.id.statusbar view, not the view itself.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentStoryBinding(@NonNull ConstraintLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull LottieAnimationView ltPendant, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonStatusBarBinding statusbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ltPendant = ltPendant;
    this.refreshLayout = refreshLayout;
    this.statusbar = statusbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because each lookup sets id first, the id reported is the earliest one missing. For example,
    // if ivMenu and viewPager are both absent, R.id.ivMenu is reported.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = (ClassicsFooter) m1_2.F(id, rootView);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) m1_2.F(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = (ImageView) m1_2.F(id, rootView);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.lt_pendant;
      LottieAnimationView ltPendant = (LottieAnimationView) m1_2.F(id, rootView);
      if (ltPendant == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) m1_2.F(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // The result stays a plain View only until it is null-checked and wrapped below.
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // id still equals R.id.statusbar at this point and changes only at the next lookup.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) m1_2.F(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order follows the constructor; ivBack and ivMenu share a type, so swapping them
      // would compile but bind the wrong views.
      return new FragmentStoryBinding((ConstraintLayout) rootView, footer, ivBack, ivMenu,
          ltPendant, refreshLayout, binding_statusbar, viewPager);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
