/*
 * Binds a LinearLayout list row that holds an ImageView and a TextView to typed fields. Both
 * inflate overloads inflate R.layout.rv_item_report and pass the root to bind. bind resolves
 * ivCheck and then tvReason by id and builds the immutable binding through the private
 * constructor. If either view is absent, bind throws instead of returning a partial object.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class RvItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public static RvItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params, and
    // attaching is done separately below. So parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.rv_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private RvItemReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvReason = tvReason;
  }

  @NonNull
  public static RvItemReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) m1_2.F(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) m1_2.F(id, rootView);
      if (tvReason == null) {
        break missingId;
      }

      return new RvItemReportBinding((LinearLayout) rootView, ivCheck, tvReason);
    }
    // This line is reached only through a break, and id still holds the first id whose lookup
    // returned null. For example, if ivCheck was found, it is tvReason, and that resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
