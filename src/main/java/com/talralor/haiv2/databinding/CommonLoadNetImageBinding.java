/*
 * Binds the common_load_net_image layout, a FrameLayout root holding a content image view and a
 * Lottie loading animation view. bind casts the root, checks the two child ids and stores the root
 * twice: once as the private root and once as the public flImage.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CommonLoadNetImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LottieAnimationView ivImageLoading;

  private CommonLoadNetImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImage,
      @NonNull ImageView ivContent, @NonNull LottieAnimationView ivImageLoading) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivContent = ivContent;
    this.ivImageLoading = ivImageLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadNetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadNetImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_load_net_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadNetImageBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to FrameLayout before any id is checked, so a root of another type fails
    // with ClassCastException rather than the missing-view exception.
    missingId: {
      // The root layout also serves as flImage.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.ivContent;
      ImageView ivContent = (ImageView) m1_2.F(id, rootView);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivImageLoading;
      // The cast requires the view under this id to be a LottieAnimationView, not just any View.
      LottieAnimationView ivImageLoading = (LottieAnimationView) m1_2.F(id, rootView);
      if (ivImageLoading == null) {
        break missingId;
      }

      // rootView_ is passed for both the root and flImage, so getRoot() and flImage return the
      // same object.
      return new CommonLoadNetImageBinding(rootView_, rootView_, ivContent, ivImageLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
