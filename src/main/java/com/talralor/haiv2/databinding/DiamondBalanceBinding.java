/*
 * Ties the diamond_balance layout, a ConstraintLayout with a diamond ImageView and a total
 * TextView, to typed fields. Both inflate overloads end in bind. bind checks the two ids in order
 * and either builds the binding or throws naming the first id whose lookup returned null.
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

public final class DiamondBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView tvTotal;

  private DiamondBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDiamond,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiamondBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiamondBalanceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used during inflation but not attached here; the later addView attaches only
    // on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.diamond_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiamondBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ivDiamond is checked before tvTotal. With ivDiamond present and tvTotal absent, id is
    // R.id.tvTotal when the break reaches the error path.
    missingId: {
      id = R.id.ivDiamond;
      ImageView ivDiamond = (ImageView) m1_2.F(id, rootView);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) m1_2.F(id, rootView);
      if (tvTotal == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast requires the root to be a
      // ConstraintLayout.
      return new DiamondBalanceBinding((ConstraintLayout) rootView, ivDiamond, tvTotal);
    }
    // The message gives the resource name of the single failing id, never a list of all missing
    // ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
