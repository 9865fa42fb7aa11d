/*
 * Wraps a resource_item cell: an image, value and price text, and two plain views for the border
 * and background. inflate creates the cell and bind resolves the five children in order. bind
 * throws with the first absent id's resource name, and otherwise builds the binding around the
 * ConstraintLayout root.
 */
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

public final class ResourceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View lyBg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public static ResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the cell root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.resource_item, parent, false);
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

  private ResourceItemBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView,
      @NonNull ImageView image, @NonNull View lyBg, @NonNull TextView tvPrice,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.image = image;
    this.lyBg = lyBg;
    this.tvPrice = tvPrice;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ResourceItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The checks run border_view, image, ly_bg, tv_price, tv_value. A cell lacking tv_price and
      // tv_value therefore reports tv_price.
      id = R.id.border_view;
      // border_view and ly_bg are kept as plain View with no cast, so any widget type with those
      // ids satisfies them.
      View borderView = m1_2.F(R.id.border_view, view);
      if (borderView != null) {
        id = R.id.image;
        ImageView image = (ImageView) m1_2.F(R.id.image, view);
        if (image != null) {
          id = R.id.ly_bg;
          View lyBg = m1_2.F(R.id.ly_bg, view);
          if (lyBg != null) {
            id = R.id.tv_price;
            TextView tvPrice = (TextView) m1_2.F(R.id.tv_price, view);
            if (tvPrice != null) {
              id = R.id.tv_value;
              TextView tvValue = (TextView) m1_2.F(R.id.tv_value, view);
              if (tvValue != null) {
                // Only reached when all five lookups were non-null. The cast demands a
                // ConstraintLayout root.
                return new ResourceItemBinding((ConstraintLayout) view, borderView, image, lyBg,
                    tvPrice, tvValue);
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
