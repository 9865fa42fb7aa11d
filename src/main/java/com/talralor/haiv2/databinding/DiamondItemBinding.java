package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Typed view references for R.layout.diamond_item. bind guarantees every field is non-null.
 */
public final class DiamondItemBinding implements ViewBinding {

  /** The root view of this binding. */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View isBestValue;

  @NonNull
  public final View lyBg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValue;

  /**
   * Inflate a new DiamondItemBinding instance without a parent.
   *
   * @param inflater Inflater for instantiating view objects.
   * @return A binding object for the newly inflated hierarchy.
   */
  @NonNull
  public static DiamondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new DiamondItemBinding instance.
   *
   * The specified {@code parent} is used as a parent for the inflated view hierarchy (if it is
   * non-null).
   *
   * @param inflater Inflater for instantiating view objects.
   * @param parent Optional parent for the newly inflated hierarchy.
   * @param attachToParent True if {@code parent} is non-null and the newly inflated hierarchy
   *     should be attached to {@code parent}; false otherwise.
   * @return A binding object for the newly inflated hierarchy.
   */
  @NonNull
  public static DiamondItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the returned root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.diamond_item, parent, false);
    // Requires a non-null parent whenever this is true.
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

  private DiamondItemBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView,
      @NonNull ImageView image, @NonNull View isBestValue, @NonNull View lyBg,
      @NonNull TextView tvPrice, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.image = image;
    this.isBestValue = isBestValue;
    this.lyBg = lyBg;
    this.tvPrice = tvPrice;
    this.tvValue = tvValue;
  }

  @NonNull
  public static DiamondItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found.
    missingId: {
      id = R.id.border_view;
      // borderView, isBestValue and lyBg are typed as plain View, so their declared type in the
      // layout is not constrained.
      View borderView = m1_2.F(id, rootView);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) m1_2.F(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.isBestValue;
      View isBestValue = m1_2.F(id, rootView);
      if (isBestValue == null) {
        break missingId;
      }

      id = R.id.ly_bg;
      View lyBg = m1_2.F(id, rootView);
      if (lyBg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) m1_2.F(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) m1_2.F(id, rootView);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DiamondItemBinding((ConstraintLayout) rootView, borderView, image, isBestValue,
          lyBg, tvPrice, tvValue);
    }
    // The exception names the first missing view as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
