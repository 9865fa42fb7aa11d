/*
 * Binds the activity_webview layout. bind checks fragment_container and then statusbar on the
 * root, wraps statusbar in a CommonStatusBarBinding, and throws a NullPointerException naming the
 * first id whose result is null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull CommonStatusBarBinding statusbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are absent the error names fragment_container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) m1_2.F(R.id.fragment_container, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // Wrapped as a nested binding, as in the other layouts.
      CommonStatusBarBinding bindingStatusbar = CommonStatusBarBinding.bind(statusbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, fragmentContainer,
          bindingStatusbar);
    }
    // Example: a missing statusbar gives "Missing required view with ID: <package>:id/statusbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
