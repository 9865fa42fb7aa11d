/*
 * Binds the layout_agent_chat_title layout, whose ConstraintLayout root holds a
 * DiamondBalanceView, a RatingHeartView, three ImageViews and a TextView. clTitle is not searched
 * for: bind takes the root view itself as clTitle, so clTitle and rootView always refer to the
 * same object. The remaining six ids are checked in order, and the first null result throws with
 * its resource name. inflate just builds the tree and delegates to bind.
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
import com.talralor.haiv2.base.ui.RatingHeartView;
import com.talralor.haiv2.diamond.DiamondBalanceView;

import androidx.viewbinding.ViewBinding;

public final class LayoutAgentChatTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through clTitle affect the view returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final DiamondBalanceView diamondBalance;

  @NonNull
  public final RatingHeartView heartRateView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static LayoutAgentChatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgentChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation. parent is used only for layout params, and the root is attached below
    // only when asked.
    View root = inflater.inflate(R.layout.layout_agent_chat_title, parent, false);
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

  private LayoutAgentChatTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull DiamondBalanceView diamondBalance,
      @NonNull RatingHeartView heartRateView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoto, @NonNull ImageView more, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.diamondBalance = diamondBalance;
    this.heartRateView = heartRateView;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.more = more;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutAgentChatTitleBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the child view that was not found.
    int id;
    missingId: {
      // This cast runs before id is first set, so a root that is not a ConstraintLayout throws
      // ClassCastException here and never reaches the missing-view message. No break can happen
      // before id is assigned.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.diamondBalance;
      DiamondBalanceView diamondBalance = (DiamondBalanceView) m1_2.F(id, rootView);
      if (diamondBalance == null) {
        break missingId;
      }

      id = R.id.heart_rate_view;
      RatingHeartView heartRateView = (RatingHeartView) m1_2.F(id, rootView);
      if (heartRateView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) m1_2.F(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) m1_2.F(id, rootView);
      if (more == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as clTitle.
      return new LayoutAgentChatTitleBinding((ConstraintLayout) rootView, clTitle, diamondBalance,
          heartRateView, ivBack, ivPhoto, more, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
