/*
 * Exposes the state view layout's root ConstraintLayout and its three required children, a Lottie
 * animation and two text views, as final fields. inflate builds the layout unattached, optionally
 * adds it to the parent, and hands the root to bind. bind checks each child in order and throws at
 * the first one missing, so a returned instance always holds all three.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class VideoCallStateViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivImageLoading;

  @NonNull
  public final TextView tvInterrupt;

  @NonNull
  public final TextView tvStatus;

  private VideoCallStateViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivImageLoading, @NonNull TextView tvInterrupt,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivImageLoading = ivImageLoading;
    this.tvInterrupt = tvInterrupt;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallStateViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is detached and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallStateViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.video_call_state_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallStateViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the thrown message can name which view was absent.
    int id;
    missingId: {
      id = R.id.ivImageLoading;
      LottieAnimationView ivImageLoading = m1_2.F(R.id.ivImageLoading, rootView);
      if (ivImageLoading == null) {
        break missingId;
      }

      id = R.id.tvInterrupt;
      TextView tvInterrupt = m1_2.F(R.id.tvInterrupt, rootView);
      if (tvInterrupt == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = m1_2.F(R.id.tvStatus, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new VideoCallStateViewLayoutBinding((ConstraintLayout) rootView, ivImageLoading,
          tvInterrupt, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
