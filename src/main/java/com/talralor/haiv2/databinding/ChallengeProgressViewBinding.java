/*
 * Binds the challenge_progress_view layout, exposing flHeart, ivHeart, lottieHeart and the
 * ChallengeProgressBg named progress. inflate builds the tree and passes its root to bind. bind
 * checks four child ids in order and either wraps them together with the ConstraintLayout root or
 * throws, naming the first one that is null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.roleplay.challenge.ChallengeProgressBg;

import androidx.viewbinding.ViewBinding;

public final class ChallengeProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeart;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final ChallengeProgressBg progress;

  @NonNull
  public static ChallengeProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root element are dropped; use the
    // three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps one path for both cases;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_progress_view, parent, false);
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

  private ChallengeProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeart, @NonNull ImageView ivHeart,
      @NonNull LottieAnimationView lottieHeart, @NonNull ChallengeProgressBg progress) {
    this.rootView = rootView;
    this.flHeart = flHeart;
    this.ivHeart = ivHeart;
    this.lottieHeart = lottieHeart;
    this.progress = progress;
  }

  @NonNull
  public static ChallengeProgressViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Checks run flHeart, ivHeart, lottieHeart, then progress. For example, if lottieHeart is
    // null, id still equals R.id.lottieHeart after the break and the message names it, while
    // progress is never checked.
    missingId: {
      id = R.id.flHeart;
      FrameLayout flHeart = m1_2.F(R.id.flHeart, rootView);
      if (flHeart == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = m1_2.F(R.id.ivHeart, rootView);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.lottieHeart;
      LottieAnimationView lottieHeart = m1_2.F(R.id.lottieHeart, rootView);
      if (lottieHeart == null) {
        break missingId;
      }

      id = R.id.progress;
      ChallengeProgressBg progress = m1_2.F(R.id.progress, rootView);
      if (progress == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, matching the return type of getRoot; any other
      // root throws ClassCastException.
      return new ChallengeProgressViewBinding((ConstraintLayout) rootView, flHeart, ivHeart,
          lottieHeart, progress);
    }
    // Reached only by a break, so id always holds the failed lookup's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
