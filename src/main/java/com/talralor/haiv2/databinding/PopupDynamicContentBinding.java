/*
 * Binds the popup_dynamic_content layout, whose root is a LinearLayout, exposing that root as
 * dynamicContentContainer. No child ids are checked, so bind fails only on a null root or a root
 * that is not a LinearLayout.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class PopupDynamicContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dynamicContentContainer;

  private PopupDynamicContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dynamicContentContainer) {
    this.rootView = rootView;
    this.dynamicContentContainer = dynamicContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDynamicContentBinding bind(@NonNull View rootView) {
    // The only failure check here, since there are no required child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so views added to dynamicContentContainer go straight into
    // getRoot().
    LinearLayout dynamicContentContainer = (LinearLayout) rootView;

    return new PopupDynamicContentBinding((LinearLayout) rootView, dynamicContentContainer);
  }
}
