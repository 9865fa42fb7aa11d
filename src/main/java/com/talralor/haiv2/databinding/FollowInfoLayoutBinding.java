/*
 * Binds follow_info_layout, whose LinearLayout root is also its only exposed view. bind therefore
 * does no child lookups and cannot report a missing id.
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

public final class FollowInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a child of it.
   */
  @NonNull
  public final LinearLayout textview;

  private FollowInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowInfoLayoutBinding bind(@NonNull View rootView) {
    // This bind guards its argument directly, throwing a NullPointerException whose message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout. The same object is
    // then passed for both constructor arguments.
    LinearLayout textview = (LinearLayout) rootView;

    return new FollowInfoLayoutBinding((LinearLayout) rootView, textview);
  }
}
