/*
 * Binds the one required view of the activity_splash_ai layout, icon, kept as a plain View,
 * alongside the ConstraintLayout root. inflate creates the layout and calls bind. bind throws a
 * NullPointerException naming R.id.icon if its value is null, and otherwise builds the instance.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public static ActivitySplashAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivitySplashAiBinding(@NonNull ConstraintLayout rootView, @NonNull View icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @NonNull
  public static ActivitySplashAiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // No cast is applied, so any View type under this ID is accepted; only null fails.
      View icon = m1_2.F(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new ActivitySplashAiBinding((ConstraintLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
