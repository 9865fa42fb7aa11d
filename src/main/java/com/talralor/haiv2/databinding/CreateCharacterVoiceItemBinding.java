/*
 * Binds one create_character_voice_item row: a background view, a Lottie animation view, a
 * selector image and a title. Bind checks the ids bg, iv_control, iv_selector and title in that
 * order. A binding is returned only when every check succeeds, and the first missing id is
 * reported in a NullPointerException. Both inflate overloads lead into bind, so rows built either
 * way go through the same checks.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CreateCharacterVoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View because the code needs no subtype-specific access to it.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final LottieAnimationView ivControl;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView title;

  private CreateCharacterVoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull LottieAnimationView ivControl, @NonNull ImageView ivSelector,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivControl = ivControl;
    this.ivSelector = ivSelector;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCharacterVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCharacterVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent passed here only supplies layout params. It must be non-null if attachToParent is
    // true, since addView is called on it below.
    View root = inflater.inflate(R.layout.create_character_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCharacterVoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the shared exit after the block name the exact
    // view that was not found.
    missingId: {
      id = R.id.bg;
      View bg = m1_2.F(id, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_control;
      // The reference is stored as a LottieAnimationView so callers can drive the animation
      // through the field directly.
      LottieAnimationView ivControl = (LottieAnimationView) m1_2.F(id, rootView);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = (ImageView) m1_2.F(id, rootView);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException if the layout's
      // root is a different type.
      return new CreateCharacterVoiceItemBinding((ConstraintLayout) rootView, bg, ivControl,
          ivSelector, title);
    }
    // For example, if iv_selector is missing, the last id assigned is iv_selector, and that name
    // is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
