/*
 * Binds one row of the report_item_layout layout, exposing its selector image and its text label.
 * inflate produces the root and hands it to bind, which checks selector first and text second. It
 * throws naming whichever id is found null first, and casts the root to ConstraintLayout.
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

public final class ReportItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView text;

  @NonNull
  public static ReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's own root. The optional attach to parent
    // happens afterwards.
    View root = inflater.inflate(R.layout.report_item_layout, parent, false);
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

  private ReportItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selector, @NonNull TextView text) {
    this.rootView = rootView;
    this.selector = selector;
    this.text = text;
  }

  @NonNull
  public static ReportItemLayoutBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Order matters for the error message: if both children are absent, only selector is
      // reported, because the block exits at its check.
      id = R.id.selector;
      ImageView selector = (ImageView) m1_2.F(R.id.selector, view);
      if (selector != null) {
        id = R.id.text;
        TextView text = (TextView) m1_2.F(R.id.text, view);
        if (text != null) {
          // The root cast succeeds only when the row layout's top element is a ConstraintLayout.
          return new ReportItemLayoutBinding((ConstraintLayout) view, selector, text);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
