/*
 * Binds the hai_crop_image_layout layout: a ConstraintLayout root with a plain bottomArea view,
 * cancel and confirm TextViews, a CropImageView from the canhub cropper library, a reset ImageView
 * and a status bar. Bind checks six ids in order, throwing a NullPointerException naming the first
 * one that yields null. The statusbar view is not kept raw but wrapped in a
 * CommonStatusBarBinding, so its children are reached through that nested binding. The inflate
 * overloads inflate the layout, optionally attach it, and then call bind.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Bindings for {@code hai_crop_image_layout.xml}.
 */
public final class HaiCropImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomArea;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView reset;

  /**
   * A nested binding rather than a view; getRoot() of this binding does not return it.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public static HaiCropImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaiCropImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the new root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.hai_crop_image_layout, parent, false);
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

  private HaiCropImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomArea, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull CropImageView cropImageView, @NonNull ImageView reset,
      @NonNull CommonStatusBarBinding statusbar) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.cancel = cancel;
    this.confirm = confirm;
    this.cropImageView = cropImageView;
    this.reset = reset;
    this.statusbar = statusbar;
  }

  /**
   * Bind ViewBinding for {@code R.layout.hai_crop_image_layout}.
   */
  @NonNull
  public static HaiCropImageLayoutBinding bind(@NonNull View rootView) {
    // Holds the id under check so the message names the one that failed.
    int id;

    id = R.id.bottom_area;
    // No cast is applied, so any view type under bottom_area is accepted.
    View bottomArea = m1_2.F(id, rootView);
    if (bottomArea == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.cancel;
    TextView cancel = (TextView) m1_2.F(id, rootView);
    if (cancel == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.confirm;
    TextView confirm = (TextView) m1_2.F(id, rootView);
    if (confirm == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.cropImageView;
    // The cast requires the element under cropImageView to be a CropImageView or subclass, else
    // ClassCastException.
    CropImageView cropImageView = (CropImageView) m1_2.F(id, rootView);
    if (cropImageView == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.reset;
    ImageView reset = (ImageView) m1_2.F(id, rootView);
    if (reset == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.statusbar;
    // The statusbar view is null-checked here, before it reaches the nested binding, so a missing
    // id is reported with this layout's resource name.
    View statusbar = m1_2.F(id, rootView);
    if (statusbar == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // CommonStatusBarBinding.bind receives the statusbar view and yields the nested binding stored
    // in statusbar; any exception it throws propagates out of this bind.
    CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

    // Arguments follow the constructor order; the nested binding, not the raw statusbar view, is
    // passed last.
    return new HaiCropImageLayoutBinding((ConstraintLayout) rootView, bottomArea, cancel, confirm,
        cropImageView, reset, binding_statusbar);
  }
}
