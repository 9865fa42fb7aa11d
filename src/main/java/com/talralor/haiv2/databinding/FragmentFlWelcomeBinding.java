/*
 * Gives typed access to the three child views of the fragment_fl_welcome layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind checks each child id in a fixed
 * order and calls the private constructor only when none of the results is null. getRoot then
 * returns the same root that bind received.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

public final class FragmentFlWelcomeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinueTip;

  @NonNull
  public static FragmentFlWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no parent layout params, so the returned root is
    // detached and has no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root itself; with true it
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_fl_welcome, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentFlWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivTip, @NonNull TextView tvContent,
      @NonNull TextView tvContinueTip) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvContent = tvContent;
    this.tvContinueTip = tvContinueTip;
  }

  @NonNull
  public static FragmentFlWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the failing view. For example,
    // if ivTip is found but tvContent is not, id equals R.id.tvContent at the throw.
    missingId: {
      id = R.id.ivTip;
      LottieAnimationView ivTip = (LottieAnimationView) m1_2.F(id, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) m1_2.F(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContinueTip;
      TextView tvContinueTip = (TextView) m1_2.F(id, rootView);
      if (tvContinueTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new FragmentFlWelcomeBinding((ConstraintLayout) rootView, ivTip, tvContent,
          tvContinueTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line. The message ends with the full resource name that
    // getResourceName returns for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
