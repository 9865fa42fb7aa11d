/*
 * Inflates the character_intimacy_hint_layout resource and binds its ConstraintLayout root, the
 * ImageView bg and the TextView desc into final fields. Both inflate paths end in bind, which is
 * the only caller of the private constructor, so a returned binding always holds all three views.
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

public final class CharacterIntimacyHintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView desc;

  @NonNull
  public static CharacterIntimacyHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterIntimacyHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the root can take layout params from
    // the parent without being attached. Attaching happens separately below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.character_intimacy_hint_layout, parent, false);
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

  private CharacterIntimacyHintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull TextView desc) {
    this.rootView = rootView;
    this.bg = bg;
    this.desc = desc;
  }

  @NonNull
  public static CharacterIntimacyHintLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) m1_2.F(id, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) m1_2.F(id, rootView);
      if (desc == null) {
        break missingId;
      }

      return new CharacterIntimacyHintLayoutBinding((ConstraintLayout) rootView, bg, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
