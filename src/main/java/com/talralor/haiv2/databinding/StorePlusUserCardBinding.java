/*
 * Holds typed references to the views of the store_plus_user_card layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up six child ids in a fixed order, casts each result, and hands them to the private
 * constructor. A missing child ends the process with a NullPointerException naming that id. Every
 * reference is final and set once at construction.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class StorePlusUserCardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPopular;

  @NonNull
  public final ImageView btnUpgrade;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuy;

  private StorePlusUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPopular,
      @NonNull ImageView btnUpgrade, @NonNull TextView price, @NonNull LinearLayout textContainer,
      @NonNull TextView title, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.btnPopular = btnPopular;
    this.btnUpgrade = btnUpgrade;
    this.price = price;
    this.textContainer = textContainer;
    this.title = title;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePlusUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorePlusUserCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so that the returned View is the layout root rather than the parent,
    // while parent still supplies layout params. Attaching happens separately, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.store_plus_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorePlusUserCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried. Control
    // then skips the return and reaches the throw, so the first missing view in this order is the
    // one reported.
    missingId:
    {
      id = R.id.btnPopular;
      ImageView btnPopular = (ImageView) m1_2.F(id, rootView);
      if (btnPopular == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      ImageView btnUpgrade = (ImageView) m1_2.F(id, rootView);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) m1_2.F(id, rootView);
      if (price == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) m1_2.F(id, rootView);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = (TextView) m1_2.F(id, rootView);
      if (tvBuy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new StorePlusUserCardBinding((ConstraintLayout) rootView, btnPopular, btnUpgrade,
          price, textContainer, title, tvBuy);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
