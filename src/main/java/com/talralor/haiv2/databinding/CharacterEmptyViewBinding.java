/*
 * Binds the character empty view layout, holding its hint text and picture views. inflate creates
 * the view tree and hands it to bind. bind requires both children and a ConstraintLayout root
 * before it builds an instance, and throws naming the id of a missing child.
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

public final class CharacterEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView pic;

  private CharacterEmptyViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CharacterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while the addView
    // below decides attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.character_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacterEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, so if both views are missing only hint_text_view is reported.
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

      return new CharacterEmptyViewBinding((ConstraintLayout) rootView, hintTextView, pic);
    }
    // The numeric id left over from the failed lookup is turned back into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
