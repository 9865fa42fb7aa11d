/*
 * Wraps the single root view of R.layout.rv_item_space_vertical, which has no child views bound.
 * inflate creates that root, and bind only checks it for null before storing it.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class RvItemSpaceVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public static RvItemSpaceVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSpaceVerticalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_space_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  private RvItemSpaceVerticalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RvItemSpaceVerticalBinding bind(@NonNull View rootView) {
    // This is checked explicitly because @NonNull alone does not stop a null at run time, and the
    // exception message names the parameter. No cast is done, so any View type is accepted as the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemSpaceVerticalBinding(rootView);
  }
}
