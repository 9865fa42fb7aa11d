/*
 * Wraps the follow_list_empty_view layout in a binding that holds its root ConstraintLayout, a
 * hint TextView and an ImageView. Both inflate overloads end in bind, which resolves each child
 * against the root and either builds the binding through the private constructor or throws. Every
 * public field is therefore non-null once an instance exists.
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

public final class FollowListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public static FollowListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards. A non-null parent still supplies layout params.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.follow_list_empty_view, parent, false);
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

  private FollowListEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintTextView, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.pic = pic;
  }

  @NonNull
  public static FollowListEmptyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a null result leaves id naming this child
      // when the exception is built.
      id = R.id.hint_text_view;
      TextView hintTextView = (TextView) m1_2.F(R.id.hint_text_view, rootView);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = (ImageView) m1_2.F(R.id.pic, rootView);
      if (pic == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FollowListEmptyViewBinding((ConstraintLayout) rootView, hintTextView, pic);
    }
    // getResourceName gives the full name, in the form package:id/pic when the pic lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
