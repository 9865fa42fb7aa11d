/*
 * Wraps an inflated fans_list_empty_view layout, exposing its hint text and picture. The inflate
 * overloads inflate the layout and call bind. bind checks hint_text_view and then pic, building
 * the binding only when both are non-null, and otherwise throws with the missing id's resource
 * name.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class FansListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView pic;

  private FansListEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintTextView, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Adding happens only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fans_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansListEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    // Two checks, so the reported id is R.id.hint_text_view whenever that view is missing, and
    // R.id.pic only when the hint view was found.
    missingId: {
      id = R.id.hint_text_view;
      TextView hintTextView = m1_2.F(R.id.hint_text_view, rootView);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = m1_2.F(R.id.pic, rootView);
      if (pic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FansListEmptyViewBinding((ConstraintLayout) rootView, hintTextView, pic);
    }
    // The integer id becomes its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
