/*
 * Binds subscribe_item_layout, a ConstraintLayout, to three TextView fields. The inflate overloads
 * create the tree and call bind. bind looks up the month-price, price and type ids in order,
 * stopping at the first null to throw a NullPointerException with that id's resource name. When
 * all three are present, it builds the binding through the private constructor.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class SubscribeItemLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView type;

  private SubscribeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvPrice, @NonNull TextView type) {
    this.rootView = rootView;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPrice = tvPrice;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.subscribe_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result exits this block with id at the failing id, which the throw below reports.
    missingId:
    {
      id = R.id.tv_month_price;
      TextView tvMonthPrice = (TextView) m1_2.F(id, rootView);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) m1_2.F(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) m1_2.F(id, rootView);
      if (type == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SubscribeItemLayoutBinding((ConstraintLayout) rootView, tvMonthPrice, tvPrice,
          type);
    }
    // Converts the failing id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
