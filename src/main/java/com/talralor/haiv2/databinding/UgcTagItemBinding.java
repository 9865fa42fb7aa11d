/*
 * Binds the ugc_tag_item layout: a ConstraintLayout root with a delete icon and a tag text.
 * inflate builds the tree and hands it to bind, which resolves ivDelete and then tvTag. bind
 * either returns the binding or throws, naming the first child whose lookup gave null.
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

public final class UgcTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public static UgcTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the optional addView below is the only attach
    // and parent only contributes layout params.
    View root = inflater.inflate(R.layout.ugc_tag_item, parent, false);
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

  private UgcTagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvTag = tvTag;
  }

  @NonNull
  public static UgcTagItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Both lookups happen before the constructor. If ivDelete is null, the error names ivDelete
    // even when tvTag is missing too, since tvTag is never checked.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) m1_2.F(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) m1_2.F(id, rootView);
      if (tvTag == null) {
        break missingId;
      }

      return new UgcTagItemBinding((ConstraintLayout) rootView, ivDelete, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
