/*
 * Binds the challenge_list_first_item layout, a ConstraintLayout root holding an included item
 * view and a background View. inflate builds the tree and calls bind. bind passes the included
 * view to ChallengeListItemBinding.bind and stores that nested binding rather than the view. A
 * missing id ends in a NullPointerException naming it.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChallengeListFirstItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChallengeListItemBinding itemLy;

  @NonNull
  public final View viewBg;

  private ChallengeListFirstItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChallengeListItemBinding itemLy, @NonNull View viewBg) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeListFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeListFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.challenge_list_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeListFirstItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemLy;
      View itemLy = m1_2.F(id, rootView);
      if (itemLy == null) {
        break missingId;
      }
      // The nested bind runs on the found view before view_bg is looked up, so anything it throws
      // propagates before a missing view_bg is reported.
      ChallengeListItemBinding binding_itemLy = ChallengeListItemBinding.bind(itemLy);

      id = R.id.view_bg;
      View viewBg = m1_2.F(id, rootView);
      if (viewBg == null) {
        break missingId;
      }

      // Both children were found. The root cast requires a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ChallengeListFirstItemBinding((ConstraintLayout) rootView, binding_itemLy, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
