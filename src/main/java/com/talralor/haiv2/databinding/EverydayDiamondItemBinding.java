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
 * Typed view references for R.layout.everyday_diamond_item. All four fields are non-null once bind
 * returns.
 */
public final class EverydayDiamondItemBinding implements ViewBinding {

  /** The root view of this binding. */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPlusTip;

  @NonNull
  public final TextView todayDesc;

  @NonNull
  public final TextView tvOtherDayDesc;

  /**
   * Inflate a new EverydayDiamondItemBinding instance without a parent.
   *
   * @param inflater Inflater for instantiating view objects.
   * @return A binding object for the newly inflated hierarchy.
   */
  @NonNull
  public static EverydayDiamondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new EverydayDiamondItemBinding instance.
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
  public static EverydayDiamondItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the inflated root. Attaching to the parent happens
    // below instead.
    View root = inflater.inflate(R.layout.everyday_diamond_item, parent, false);
    // Needs a non-null parent whenever this is true.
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

  private EverydayDiamondItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivPlusTip, @NonNull TextView todayDesc, @NonNull TextView tvOtherDayDesc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPlusTip = ivPlusTip;
    this.todayDesc = todayDesc;
    this.tvOtherDayDesc = tvOtherDayDesc;
  }

  @NonNull
  public static EverydayDiamondItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Only a break leaves this block without returning, and id then names the view not found.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = (ImageView) m1_2.F(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivPlusTip;
      // Here ivPlusTip must be an ImageView. A different type under this id in the layout throws
      // ClassCastException.
      ImageView ivPlusTip = (ImageView) m1_2.F(id, rootView);
      if (ivPlusTip == null) {
        break missingId;
      }

      id = R.id.today_desc;
      TextView todayDesc = (TextView) m1_2.F(id, rootView);
      if (todayDesc == null) {
        break missingId;
      }

      id = R.id.tv_other_day_desc;
      TextView tvOtherDayDesc = (TextView) m1_2.F(id, rootView);
      if (tvOtherDayDesc == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new EverydayDiamondItemBinding((ConstraintLayout) rootView, ivBg, ivPlusTip,
          todayDesc, tvOtherDayDesc);
    }
    // Reports only the first missing view, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
