/*
 * Binds R.layout.store_default_user_card, a ConstraintLayout card holding a price text and a
 * LinearLayout text container. inflate builds the view tree and hands the root to bind. bind
 * resolves price and then textContainer and constructs the binding only when both are present,
 * otherwise throwing with the missing id's name.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class StoreDefaultUserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public static StoreDefaultUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDefaultUserCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the attachToParent flag is applied
    // by addView below.
    View root = inflater.inflate(R.layout.store_default_user_card, parent, false);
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

  private StoreDefaultUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView price,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.price = price;
    this.textContainer = textContainer;
  }

  @NonNull
  public static StoreDefaultUserCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.price;
      // price is checked first, so when both views are absent the error names price.
      TextView price = (TextView) m1_2.F(id, rootView);
      if (price == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) m1_2.F(id, rootView);
      if (textContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast on rootView comes after both lookups. A wrongly typed root
      // therefore surfaces as ClassCastException only when both children exist.
      return new StoreDefaultUserCardBinding((ConstraintLayout) rootView, price, textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
