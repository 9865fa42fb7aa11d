/*
 * Binds the notification_empty_view layout, a ConstraintLayout root with a hint TextView and an
 * ImageView. Both inflate overloads end in bind, which looks up hint_text_view before pic and
 * stops at the first one that comes back null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public static NotificationEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, because addView is called on
    // parent directly after inflation.
    View root = inflater.inflate(R.layout.notification_empty_view, parent, false);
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

  private NotificationEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintTextView, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.pic = pic;
  }

  @NonNull
  public static NotificationEmptyViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read which lookup
    // failed. The block itself always ends either in a return or a break.
    int id;
    missingId: {
      id = R.id.hint_text_view;
      TextView hintTextView = (TextView) m1_2.F(id, rootView);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = (ImageView) m1_2.F(id, rootView);
      if (pic == null) {
        break missingId;
      }

      return new NotificationEmptyViewBinding((ConstraintLayout) rootView, hintTextView, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
