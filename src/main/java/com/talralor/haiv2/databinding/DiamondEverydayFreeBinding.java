package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.diamond.DiamondDayIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the views in R.layout.diamond_everyday_free. Every field is non-null
 * because only bind creates instances, and bind throws before construction if any view is absent.
 */
public final class DiamondEverydayFreeBinding implements ViewBinding {

  /** The root view of this binding. */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DiamondDayIndicator diamondIndicator;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView ivPlusTip;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvPlus;

  @NonNull
  public final RecyclerView rvRegular;

  @NonNull
  public final TextView tvRegular;

  @NonNull
  public final TextView tvTotal;

  /**
   * Inflate a new DiamondEverydayFreeBinding instance without a parent.
   *
   * @param inflater Inflater for instantiating view objects.
   * @return A binding object for the newly inflated hierarchy.
   */
  @NonNull
  public static DiamondEverydayFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new DiamondEverydayFreeBinding instance.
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
  public static DiamondEverydayFreeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent. The
    // parent only supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.diamond_everyday_free, parent, false);
    // True requires a non-null parent, or addView throws NullPointerException.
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

  private DiamondEverydayFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DiamondDayIndicator diamondIndicator,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose, @NonNull ImageView ivDiamond,
      @NonNull TextView ivPlusTip, @NonNull ImageView ivTop, @NonNull RecyclerView rvPlus,
      @NonNull RecyclerView rvRegular, @NonNull TextView tvRegular, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.container = container;
    this.diamondIndicator = diamondIndicator;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.ivPlusTip = ivPlusTip;
    this.ivTop = ivTop;
    this.rvPlus = rvPlus;
    this.rvRegular = rvRegular;
    this.tvRegular = tvRegular;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static DiamondEverydayFreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Breaking out of this block is the only way to reach the error below. A complete match
    // returns from inside it.
    missingId: {
      id = R.id.container;
      // The lookup order decides which view is reported when several are missing. The cast throws
      // ClassCastException if the layout uses another view type under this id.
      ConstraintLayout container = (ConstraintLayout) m1_2.F(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.diamondIndicator;
      DiamondDayIndicator diamondIndicator = (DiamondDayIndicator) m1_2.F(id, rootView);
      if (diamondIndicator == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) m1_2.F(id, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) m1_2.F(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = (ImageView) m1_2.F(id, rootView);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivPlusTip;
      TextView ivPlusTip = (TextView) m1_2.F(id, rootView);
      if (ivPlusTip == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = (ImageView) m1_2.F(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rvPlus;
      RecyclerView rvPlus = (RecyclerView) m1_2.F(id, rootView);
      if (rvPlus == null) {
        break missingId;
      }

      id = R.id.rvRegular;
      RecyclerView rvRegular = (RecyclerView) m1_2.F(id, rootView);
      if (rvRegular == null) {
        break missingId;
      }

      id = R.id.tvRegular;
      TextView tvRegular = (TextView) m1_2.F(id, rootView);
      if (tvRegular == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) m1_2.F(id, rootView);
      if (tvTotal == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DiamondEverydayFreeBinding((ConstraintLayout) rootView, container,
          diamondIndicator, ivBackground, ivClose, ivDiamond, ivPlusTip, ivTop, rvPlus, rvRegular,
          tvRegular, tvTotal);
    }
    // id still holds the first lookup that came back null, so only that view is named. The name
    // has package:type/entry form, ending in ":id/tvTotal" for the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
