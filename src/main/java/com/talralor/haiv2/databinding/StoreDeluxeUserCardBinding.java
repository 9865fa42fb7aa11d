/*
 * Binds R.layout.store_deluxe_user_card, a ConstraintLayout card with an upgrade image, a price
 * text, a LinearLayout text container and a buy text. It uses the same R.id.price and
 * R.id.textContainer ids as the default user card binding, and adds btnUpgrade and tv_buy. bind
 * resolves the four children in order, btnUpgrade first, and throws on the first absent one.
 * Otherwise it casts the root and builds the binding.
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

public final class StoreDeluxeUserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnUpgrade is typed as ImageView and bind casts to that type. The view under R.id.btnUpgrade
   * must therefore be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView btnUpgrade;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public static StoreDeluxeUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDeluxeUserCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_deluxe_user_card, parent, false);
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

  private StoreDeluxeUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnUpgrade, @NonNull TextView price, @NonNull LinearLayout textContainer,
      @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.price = price;
    this.textContainer = textContainer;
    this.tvBuy = tvBuy;
  }

  @NonNull
  public static StoreDeluxeUserCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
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

      id = R.id.tv_buy;
      TextView tvBuy = (TextView) m1_2.F(id, rootView);
      if (tvBuy == null) {
        break missingId;
      }

      return new StoreDeluxeUserCardBinding((ConstraintLayout) rootView, btnUpgrade, price,
          textContainer, tvBuy);
    }
    // This line is reached only through a break. For example, if btnUpgrade, price and
    // textContainer resolve but tv_buy does not, id equals R.id.tv_buy and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
