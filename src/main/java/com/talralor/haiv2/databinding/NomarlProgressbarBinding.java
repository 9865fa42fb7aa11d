/*
 * Binds the nomarl_progressbar layout, a FrameLayout root holding a background View and a
 * LottieAnimationView. Unlike most bindings here, getRoot returns a FrameLayout, and bind casts
 * the root to that type after checking both child ids in order.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class NomarlProgressbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under bg_view without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public static NomarlProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NomarlProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nomarl_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private NomarlProgressbarBinding(@NonNull FrameLayout rootView, @NonNull View bgView,
      @NonNull LottieAnimationView loadingProgress) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.loadingProgress = loadingProgress;
  }

  @NonNull
  public static NomarlProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = m1_2.F(id, rootView);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // The cast means the layout must place a LottieAnimationView, or a subclass, under
      // loading_progress; any other non-null view fails here with ClassCastException.
      LottieAnimationView loadingProgress = (LottieAnimationView) m1_2.F(id, rootView);
      if (loadingProgress == null) {
        break missingId;
      }

      return new NomarlProgressbarBinding((FrameLayout) rootView, bgView, loadingProgress);
    }
    // The message names whichever of bg_view or loading_progress was missing, with bg_view winning
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
