/*
 * Wraps an inflated follow_item_layout row, exposing its avatar, arrow image, name and status
 * text. The inflate overloads inflate the layout and hand the root to bind. bind checks four ids
 * in order and builds the binding only when all are non-null; otherwise it throws with the first
 * missing id's resource name.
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

public final class FollowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private FollowItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRightArrow = ivRightArrow;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.follow_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    // The lookup order sets the reported id. If ivAvatar is present and both text views are
    // absent, the break after tvName leaves id at R.id.tvName.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = m1_2.F(R.id.ivAvatar, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      // Field names are camelCase while some ids are snake_case, so this view is looked up as
      // iv_right_arrow but exposed as ivRightArrow, and tv_status is exposed as tvStatus.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = m1_2.F(R.id.iv_right_arrow, rootView);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = m1_2.F(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = m1_2.F(R.id.tv_status, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a ConstraintLayout, after all four
      // lookups have passed.
      return new FollowItemLayoutBinding((ConstraintLayout) rootView, ivAvatar, ivRightArrow,
          tvName, tvStatus);
    }
    // Reached only via a break, so id holds the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
