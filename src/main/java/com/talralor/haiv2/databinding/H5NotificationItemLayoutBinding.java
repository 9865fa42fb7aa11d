/*
 * Binds the h5_notification_item_layout layout: a ConstraintLayout root with TextViews date,
 * subtitle and title and an ImageView image. The inflate overloads inflate the layout, optionally
 * add it to a parent, and delegate to bind. Bind checks date, image, subtitle and title in that
 * order, raises a NullPointerException naming the first id that yields null, and otherwise returns
 * a binding whose final fields never change.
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

/**
 * Bindings for {@code h5_notification_item_layout.xml}.
 */
public final class H5NotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static H5NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only informs the root's layout params; with true it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.h5_notification_item_layout, parent, false);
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

  private H5NotificationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Bind ViewBinding for {@code R.layout.h5_notification_item_layout}.
   */
  @NonNull
  public static H5NotificationItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id under check so each failure branch can name it.
    int id;

    id = R.id.date;
    // Each lookup is paired with a null check because a layout lacking the id would otherwise
    // leave a @NonNull field null.
    TextView date = (TextView) m1_2.F(id, rootView);
    if (date == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The id name image is shared with GridImageLtemBinding; the same R.id value is used, and
    // which view it yields depends on the rootView passed here.
    id = R.id.image;
    ImageView image = (ImageView) m1_2.F(id, rootView);
    if (image == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.subtitle;
    TextView subtitle = (TextView) m1_2.F(id, rootView);
    if (subtitle == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.title;
    TextView title = (TextView) m1_2.F(id, rootView);
    if (title == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // If the root is not a ConstraintLayout, this cast throws after all four lookups have already
    // succeeded.
    return new H5NotificationItemLayoutBinding((ConstraintLayout) rootView, date, image, subtitle,
        title);
  }
}
