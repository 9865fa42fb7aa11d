/*
 * Inflates character_match_view_layout and binds five child views of its ConstraintLayout root
 * into final fields. bind looks up each child in field order and stops at the first null result,
 * throwing with that id's resource name. Otherwise it casts the root to ConstraintLayout and
 * builds the binding through the private constructor, which nothing else calls.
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

public final class CharacterMatchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChatNow;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public static CharacterMatchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterMatchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is used only for layout params, and addView
    // below does any attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.character_match_view_layout, parent, false);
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

  private CharacterMatchViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull ImageView ivClose,
      @NonNull TextView tvChatNow, @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.ivClose = ivClose;
    this.tvChatNow = tvChatNow;
    this.tvLater = tvLater;
  }

  @NonNull
  public static CharacterMatchViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw below, while the success path returns from
    // inside the block, so the throw is reached only when a lookup returned null.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) m1_2.F(id, rootView);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) m1_2.F(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) m1_2.F(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvChatNow;
      TextView tvChatNow = (TextView) m1_2.F(id, rootView);
      if (tvChatNow == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = (TextView) m1_2.F(id, rootView);
      if (tvLater == null) {
        break missingId;
      }

      return new CharacterMatchViewLayoutBinding((ConstraintLayout) rootView, desc, image, ivClose,
          tvChatNow, tvLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
