/*
 * Wraps the common_status_bar layout, whose root is the only view exposed. Both inflate overloads
 * end in bind, which uses the given view as both root and statusbar.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CommonStatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View statusbar;

  @NonNull
  public static CommonStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for parent, and the add
    // happens below. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CommonStatusBarBinding(@NonNull View rootView, @NonNull View statusbar) {
    this.rootView = rootView;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStatusBarBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null arriving here, so it is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the status bar itself.
    View statusbar = rootView;

    return new CommonStatusBarBinding((View) rootView, statusbar);
  }
}
