/*
 * Binds R.layout.shared_roleplay_header_layout, a ConstraintLayout with a background image, a
 * RelativeLayout for sharers and a title text. The inflate overloads build the tree and delegate
 * to bind. bind looks up iv_bg, rl_sharers and tv_share_title in that order, then either returns a
 * binding with all three set or throws naming the first absent id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class SharedRoleplayHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlSharers;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public static SharedRoleplayHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedRoleplayHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent only supplies layout params.
    // parent.addView then attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shared_roleplay_header_layout, parent, false);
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

  private SharedRoleplayHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull RelativeLayout rlSharers, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlSharers = rlSharers;
    this.tvShareTitle = tvShareTitle;
  }

  @NonNull
  public static SharedRoleplayHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) m1_2.F(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_sharers;
      // The value for rl_sharers is cast to RelativeLayout. A different container type under that
      // id fails with ClassCastException, not with the missing-view error.
      RelativeLayout rlSharers = (RelativeLayout) m1_2.F(id, rootView);
      if (rlSharers == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = (TextView) m1_2.F(id, rootView);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new SharedRoleplayHeaderLayoutBinding((ConstraintLayout) rootView, ivBg, rlSharers,
          tvShareTitle);
    }
    // This line is reached only through a break, with id left at the failed lookup. For example,
    // if iv_bg and rl_sharers resolve but tv_share_title does not, the message names
    // tv_share_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
