/*
 * Binds the report_additional_item_layout layout, whose root is a LinearLayout, to an EditText for
 * extra input and a TextView title. inflate passes a detached root to bind. bind checks the
 * additionalEt and additional_title ids in that order, then either builds the binding or throws an
 * exception naming the first id that came back null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ReportAdditionalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText additionalEt;

  @NonNull
  public final TextView additionalTitle;

  private ReportAdditionalItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText additionalEt, @NonNull TextView additionalTitle) {
    this.rootView = rootView;
    this.additionalEt = additionalEt;
    this.additionalTitle = additionalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAdditionalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAdditionalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back as the layout's own LinearLayout; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.report_additional_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAdditionalItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names additionalEt.
      id = R.id.additionalEt;
      EditText additionalEt = (EditText) m1_2.F(id, rootView);
      if (additionalEt == null) {
        break missingId;
      }

      id = R.id.additional_title;
      TextView additionalTitle = (TextView) m1_2.F(id, rootView);
      if (additionalTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with a
      // ClassCastException even when both children are present.
      return new ReportAdditionalItemLayoutBinding((LinearLayout) rootView, additionalEt,
          additionalTitle);
    }
    // Reached only by a break, with id holding whichever of the two ids returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
