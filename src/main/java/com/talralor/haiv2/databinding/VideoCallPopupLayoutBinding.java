/*
 * Exposes the video call popup layout's root ConstraintLayout and its nine required child views as
 * final fields, so callers reach them without repeated lookups. Both inflate overloads create the
 * layout unattached, optionally add it to the parent, then hand the root to bind. bind passes each
 * id with the root to m1_2.F in a fixed order and stops at the first null result. bind either
 * returns a fully populated instance or throws, so no field is ever left null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.chat.view.VideoCallStateView;

import androidx.viewbinding.ViewBinding;

public final class VideoCallPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final LottieAnimationView ivImageLoading;

  @NonNull
  public final ImageView listenImage;

  @NonNull
  public final ImageView speakImage;

  @NonNull
  public final VideoCallStateView stateView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Private, so instances come only from bind, after every view it passes in has been checked for
   * null.
   */
  private VideoCallPopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView finish, @NonNull LottieAnimationView ivImageLoading,
      @NonNull ImageView listenImage, @NonNull ImageView speakImage,
      @NonNull VideoCallStateView stateView, @NonNull TextView timer, @NonNull TextView tvCancel,
      @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.finish = finish;
    this.ivImageLoading = ivImageLoading;
    this.listenImage = listenImage;
    this.speakImage = speakImage;
    this.stateView = stateView;
    this.timer = timer;
    this.tvCancel = tvCancel;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and the explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.video_call_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallPopupLayoutBinding bind(@NonNull View rootView) {
    // Holds the id under check, so after a break the error names the exact view that came back
    // null.
    int id;
    // Any null result breaks out of this labeled block and skips the constructor. Only reaching
    // the end of the block means all nine views were found.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = m1_2.F(R.id.avatar, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = m1_2.F(R.id.finish, rootView);
      if (finish == null) {
        break missingId;
      }

      id = R.id.ivImageLoading;
      LottieAnimationView ivImageLoading = m1_2.F(R.id.ivImageLoading, rootView);
      if (ivImageLoading == null) {
        break missingId;
      }

      id = R.id.listenImage;
      ImageView listenImage = m1_2.F(R.id.listenImage, rootView);
      if (listenImage == null) {
        break missingId;
      }

      id = R.id.speakImage;
      ImageView speakImage = m1_2.F(R.id.speakImage, rootView);
      if (speakImage == null) {
        break missingId;
      }

      id = R.id.stateView;
      VideoCallStateView stateView = m1_2.F(R.id.stateView, rootView);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = m1_2.F(R.id.timer, rootView);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = m1_2.F(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = m1_2.F(R.id.tvWaiting, rootView);
      if (tvWaiting == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new VideoCallPopupLayoutBinding((ConstraintLayout) rootView, avatar, finish,
          ivImageLoading, listenImage, speakImage, stateView, timer, tvCancel, tvWaiting);
    }
    // getResourceName turns the int id into its readable resource name, so a missing timer view
    // yields a message ending in the name of R.id.timer rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
