/*
 * Holds typed references to the views of the item_explore layout: a FlowLayout, a
 * ShapeableImageView and two TextViews under a ConstraintLayout root. Both inflate overloads build
 * the tree and pass it to bind. bind checks the ids in a fixed order and either returns a filled
 * instance or throws, naming the first id that gave null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flexbox;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never attaches the root itself and parent only
    // supplies layout params. If attachToParent is true while parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.item_explore, parent, false);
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

  private ItemExploreBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayout flexbox,
      @NonNull ShapeableImageView ivPhoto, @NonNull TextView tvChat, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.ivPhoto = ivPhoto;
    this.tvChat = tvChat;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemExploreBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the child view that was not found.
    int id;
    missingId: {
      id = R.id.flexbox;
      FlowLayout flexbox = (FlowLayout) m1_2.F(id, rootView);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = (ShapeableImageView) m1_2.F(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = (TextView) m1_2.F(id, rootView);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemExploreBinding((ConstraintLayout) rootView, flexbox, ivPhoto, tvChat, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
