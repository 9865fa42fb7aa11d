/*
 * Binds the challenge_list_layout view tree: inflate builds it and hands the root to bind. bind
 * checks six child ids in order and either builds an instance or throws, naming the first one that
 * is null. The statusbar child is not stored as a plain view; it is wrapped in its own
 * CommonStatusBarBinding, so callers reach its inner views through that nested object.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ChallengeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final View topPinBg;

  @NonNull
  public final View viewBg;

  @NonNull
  public static ChallengeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeListLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false; addView does the
    // attaching, so the same path serves both cases. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.challenge_list_layout, parent, false);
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

  private ChallengeListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CommonStatusBarBinding statusbar, @NonNull View topPinBg, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusbar = statusbar;
    this.topPinBg = topPinBg;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ChallengeListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // id is reassigned before every check so that, after a break, it identifies the lookup that
    // failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = m1_2.F(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = m1_2.F(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = m1_2.F(R.id.smartRefreshLayout, rootView);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the statusbar view is found, before top_pin_bg and
      // view_bg are checked, so anything it throws ends bind before those later ids are reached.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.top_pin_bg;
      View topPinBg = m1_2.F(R.id.top_pin_bg, rootView);
      if (topPinBg == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = m1_2.F(R.id.view_bg, rootView);
      if (viewBg == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the statusbar field holds the nested
      // binding, not the raw view.
      return new ChallengeListLayoutBinding((ConstraintLayout) rootView, ivBack, recyclerView,
          smartRefreshLayout, binding_statusbar, topPinBg, viewBg);
    }
    // Only reached through a break; the message carries the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
