/*
 * Wraps the frame_layout layout, whose root is itself the FrameLayout exposed as layoutContainer.
 * Both inflate overloads end in bind, which casts the root once and stores that one object in
 * rootView and layoutContainer, so getRoot() and layoutContainer always refer to the same view.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Bindings for {@code frame_layout.xml}.
 */
public final class FrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and the root is
    // added below instead. A true attachToParent therefore needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FrameLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  /**
   * Bind ViewBinding for {@code R.layout.frame_layout}.
   */
  @NonNull
  public static FrameLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or this cast throws ClassCastException; the same instance
    // fills both constructor arguments.
    FrameLayout layoutContainer = (FrameLayout) rootView;

    return new FrameLayoutBinding((FrameLayout) rootView, layoutContainer);
  }
}
