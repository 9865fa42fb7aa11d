/*
 * Wraps subscribe_image_item, whose entire layout is a single ImageView, so no child lookups are
 * needed. Inflation creates the view and bind stores it as both the root and the title field.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class SubscribeImageItemBinding implements ViewBinding {

  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView title;

  private SubscribeImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; an attach request then needs a non-null parent.
    View root = inflater.inflate(R.layout.subscribe_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeImageItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root itself, so title and getRoot() refer to one ImageView. A root of another
    // type throws ClassCastException.
    ImageView title = (ImageView) rootView;

    return new SubscribeImageItemBinding((ImageView) rootView, title);
  }
}
