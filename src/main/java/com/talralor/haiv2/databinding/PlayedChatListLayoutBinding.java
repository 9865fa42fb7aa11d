/*
 * Binds the played_chat_list_layout layout, whose root is a ConstraintLayout, to typed fields for
 * a nested status bar binding, a DslTabLayout and a ViewPager2. inflate always produces a detached
 * root and passes it to bind. bind checks the statusbar, tabLayout and viewPager ids in that order
 * and builds the binding only if all three are non-null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class PlayedChatListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private PlayedChatListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonStatusBarBinding statusbar, @NonNull DslTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
  public static PlayedChatListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayedChatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the root passed to bind is the layout's own
    // view and never the parent.
    View root = inflater.inflate(R.layout.played_chat_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayedChatListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block carries the id last assigned, so the error below names the first
    // missing view.
    missingId: {
      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The statusbar view is wrapped in its own CommonStatusBarBinding, and any exception from
      // that bind propagates before tabLayout is checked.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tabLayout;
      DslTabLayout tabLayout = (DslTabLayout) m1_2.F(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) m1_2.F(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The binding stores binding_statusbar, not the raw statusbar view, so callers reach the
      // status bar's children through that nested binding.
      return new PlayedChatListLayoutBinding((ConstraintLayout) rootView, binding_statusbar,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
