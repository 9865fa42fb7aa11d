/*
 * Wraps an inflated bridelia_user_option view whose ivRight, ivSendBg and tvContent children are
 * all required. The inflate overloads inflate the layout and pass the root to bind. bind checks
 * the children in that order and either builds the binding or throws with the first missing id's
 * resource name.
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

/**
 * Binds bridelia_user_option: two image views and a content text view, all required, under a
 * ConstraintLayout root.
 */
public final class BrideliaUserOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSendBg;

  @NonNull
  public final TextView tvContent;

  private BrideliaUserOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull ImageView ivSendBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivSendBg = ivSendBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrideliaUserOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrideliaUserOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding controls attaching. The parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bridelia_user_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrideliaUserOptionBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    // A break skips the constructor and falls through to the throw with id set to the lookup that
    // failed. For example, a layout lacking ivSendBg reports R.id.ivSendBg even if tvContent is
    // also missing.
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = m1_2.F(R.id.ivRight, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSendBg;
      ImageView ivSendBg = m1_2.F(R.id.ivSendBg, rootView);
      if (ivSendBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = m1_2.F(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // Casting here means a non-ConstraintLayout root throws ClassCastException rather than the
      // missing-view exception.
      return new BrideliaUserOptionBinding((ConstraintLayout) rootView, ivRight, ivSendBg,
          tvContent);
    }
    // The thrown NullPointerException carries the id's full resource name instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
