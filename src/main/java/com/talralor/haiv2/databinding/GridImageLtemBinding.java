/*
 * Binds the grid_image_ltem layout, exposing its ConstraintLayout root and one required ImageView
 * named image; inflation goes through bind, which throws a NullPointerException naming the id if
 * image yields null.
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

import androidx.viewbinding.ViewBinding;

/**
 * Bindings for {@code grid_image_ltem.xml}.
 */
public final class GridImageLtemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public static GridImageLtemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridImageLtemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind always runs on the new root; with attachToParent true it
    // is added to parent before binding.
    View root = inflater.inflate(R.layout.grid_image_ltem, parent, false);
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

  private GridImageLtemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  /**
   * Bind ViewBinding for {@code R.layout.grid_image_ltem}.
   */
  @NonNull
  public static GridImageLtemBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.image;
    // A non-null view of a type other than ImageView throws ClassCastException here, before the
    // null check runs.
    ImageView image = (ImageView) m1_2.F(id, rootView);
    if (image == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Reached only when image is non-null, so the @NonNull field holds.
    return new GridImageLtemBinding((ConstraintLayout) rootView, image);
  }
}
