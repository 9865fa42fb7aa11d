/*
 * Binds the common_nav_bar layout, whose root is the only view kept. bind stores it both as the
 * root and as bottomBarPlaceholder, so no id lookup can fail.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CommonNavBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomBarPlaceholder;

  private CommonNavBarBinding(@NonNull View rootView, @NonNull View bottomBarPlaceholder) {
    this.rootView = rootView;
    this.bottomBarPlaceholder = bottomBarPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNavBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNavBarBinding bind(@NonNull View rootView) {
    // With no id lookups, a null root is the only failure bind checks for, and it is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The placeholder is the root itself, so changes to its size or visibility apply to the whole
    // inflated layout.
    View bottomBarPlaceholder = rootView;

    return new CommonNavBarBinding(rootView, bottomBarPlaceholder);
  }
}
