/*
 * Holds typed references to the views of the challenge_list_item layout. inflate builds the layout
 * and passes its root to bind. bind checks ten child ids in a fixed order and either returns an
 * instance holding all of them or throws, naming the first id whose result was null. getRoot
 * returns the ConstraintLayout at the top of the tree, which is the view bind received.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.RatingStarsView;

import androidx.viewbinding.ViewBinding;

public final class ChallengeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivChallenger1;

  @NonNull
  public final ImageView ivChallenger2;

  @NonNull
  public final ImageView ivChallenger3;

  @NonNull
  public final TextView ivChallengerDesc;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final LinearLayoutCompat llChallenger;

  @NonNull
  public final RatingStarsView rateView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public static ChallengeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; with a null parent the layout params declared on
    // the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so here the parent only supplies layout
    // params and the addView below does the attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.challenge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so a layout edit that drops one of these ids
    // fails at this call.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private ChallengeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivChallenger1,
      @NonNull ImageView ivChallenger2, @NonNull ImageView ivChallenger3,
      @NonNull TextView ivChallengerDesc, @NonNull ImageView ivCompleted,
      @NonNull LinearLayoutCompat llChallenger, @NonNull RatingStarsView rateView,
      @NonNull TextView title, @NonNull TextView tvAward) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivChallenger1 = ivChallenger1;
    this.ivChallenger2 = ivChallenger2;
    this.ivChallenger3 = ivChallenger3;
    this.ivChallengerDesc = ivChallengerDesc;
    this.ivCompleted = ivCompleted;
    this.llChallenger = llChallenger;
    this.rateView = rateView;
    this.title = title;
    this.tvAward = tvAward;
  }

  @NonNull
  public static ChallengeListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each step records its id before the check, so a break leaves id naming exactly the view that
    // failed. For example, if iv_completed is the first null result, the five earlier checks pass
    // and the message names iv_completed.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = m1_2.F(R.id.iv_background, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_challenger1;
      ImageView ivChallenger1 = m1_2.F(R.id.iv_challenger1, rootView);
      if (ivChallenger1 == null) {
        break missingId;
      }

      id = R.id.iv_challenger2;
      ImageView ivChallenger2 = m1_2.F(R.id.iv_challenger2, rootView);
      if (ivChallenger2 == null) {
        break missingId;
      }

      id = R.id.iv_challenger3;
      ImageView ivChallenger3 = m1_2.F(R.id.iv_challenger3, rootView);
      if (ivChallenger3 == null) {
        break missingId;
      }

      id = R.id.iv_challenger_desc;
      TextView ivChallengerDesc = m1_2.F(R.id.iv_challenger_desc, rootView);
      if (ivChallengerDesc == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      ImageView ivCompleted = m1_2.F(R.id.iv_completed, rootView);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.ll_challenger;
      LinearLayoutCompat llChallenger = m1_2.F(R.id.ll_challenger, rootView);
      if (llChallenger == null) {
        break missingId;
      }

      id = R.id.rateView;
      RatingStarsView rateView = m1_2.F(R.id.rateView, rootView);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = m1_2.F(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = m1_2.F(R.id.tv_award, rootView);
      if (tvAward == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ChallengeListItemBinding((ConstraintLayout) rootView, ivBackground, ivChallenger1,
          ivChallenger2, ivChallenger3, ivChallengerDesc, ivCompleted, llChallenger, rateView,
          title, tvAward);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
