/*
 * Ties the dialog_nsfw layout, whose root is itself an ImageView, to a binding. bind performs no
 * child lookups: it checks the root for null and exposes that same ImageView both as the root and
 * as popupImage.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class DialogNsfwBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView popupImage;

  private DialogNsfwBinding(@NonNull ImageView rootView, @NonNull ImageView popupImage) {
    this.rootView = rootView;
    this.popupImage = popupImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNsfwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNsfwBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent needs a non-null parent for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_nsfw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNsfwBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only missing-view case, and the message
    // names the argument instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // popupImage and rootView refer to the same object, so changes through either field affect the
    // one view. The cast throws ClassCastException if the root is not an ImageView.
    ImageView popupImage = (ImageView) rootView;

    return new DialogNsfwBinding((ImageView) rootView, popupImage);
  }
}
