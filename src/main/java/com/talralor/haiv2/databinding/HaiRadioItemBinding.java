/*
 * Binds the hai_radio_item layout, whose root is a LinearLayoutCompat holding an ImageView
 * ivSelector and a TextView title. Inflation delegates to bind, which checks iv_selector then
 * title and throws a NullPointerException naming the first id that yields null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Bindings for {@code hai_radio_item.xml}.
 */
public final class HaiRadioItemBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings here, this root is a LinearLayoutCompat, so
   * getRoot() returns that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView title;

  @NonNull
  public static HaiRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaiRadioItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added afterwards only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hai_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private HaiRadioItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivSelector,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivSelector = ivSelector;
    this.title = title;
  }

  /**
   * Bind ViewBinding for {@code R.layout.hai_radio_item}.
   */
  @NonNull
  public static HaiRadioItemBinding bind(@NonNull View rootView) {
    // Holds the id under check so the failure message names it.
    int id;

    id = R.id.iv_selector;
    // ivSelector is read from id iv_selector and typed ImageView, so a different view type there
    // throws ClassCastException.
    ImageView ivSelector = (ImageView) m1_2.F(id, rootView);
    if (ivSelector == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.title;
    TextView title = (TextView) m1_2.F(id, rootView);
    if (title == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root cast to LinearLayoutCompat happens last; a layout whose root has another type fails
    // here.
    return new HaiRadioItemBinding((LinearLayoutCompat) rootView, ivSelector, title);
  }
}
