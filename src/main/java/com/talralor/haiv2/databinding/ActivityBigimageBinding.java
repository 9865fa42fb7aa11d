/*
 * Binds the activity_bigimage layout to a back button, a zoomable PhotoView, save and
 * set-background images, and the statusbar include. inflate yields the root, and bind checks each
 * m1_2.F result in turn and wraps the statusbar view in CommonStatusBarBinding. If any result is
 * null, bind throws a NullPointerException naming the id tried last. No public field holds the
 * root; it is reachable only through getRoot.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.lxj.xpopup.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_bigimage layout file.
 */
public final class ActivityBigimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PhotoView ivContent;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSetBackground;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  private ActivityBigimageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull PhotoView ivContent, @NonNull ImageView ivSave,
      @NonNull ImageView ivSetBackground, @NonNull CommonStatusBarBinding statusbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.ivSave = ivSave;
    this.ivSetBackground = ivSetBackground;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigimageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigimageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching and added afterwards, so root is the layout root
    // itself, which bind needs, rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_bigimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigimageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = m1_2.F(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContent;
      PhotoView ivContent = m1_2.F(R.id.ivContent, rootView);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = m1_2.F(R.id.ivSave, rootView);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivSetBackground;
      ImageView ivSetBackground = m1_2.F(R.id.ivSetBackground, rootView);
      if (ivSetBackground == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      // The root is cast only here, after every lookup succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityBigimageBinding((ConstraintLayout) rootView, ivBack, ivContent, ivSave,
          ivSetBackground, binding_statusbar);
    }
    // This line is reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
