/*
 * Binds the activity_feed layout, whose root view is itself the fragment container, so binding
 * needs no child lookup and never reports a missing id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/** View binding for the activity_feed layout. */
public final class ActivityFeedBinding implements ViewBinding {
  /**
   * The same object as fragmentContainer, since bind stores the one view in both fields.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout fragmentContainer;

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(
      @NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // False keeps inflate returning the layout root; a true attachToParent is honored by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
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

  private ActivityFeedBinding(@NonNull final FrameLayout rootView, @NonNull final FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull final View view) {
    // This explicit check gives a NullPointerException with the message rootView before the cast
    // is reached.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // The root is reused as fragmentContainer; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) view;
    return new ActivityFeedBinding((FrameLayout) view, fragmentContainer);
  }
}
