/*
 * Binds the item_story layout: a ConstraintLayout root with a barrier, six ImageViews, a Lottie
 * view, two LinearLayouts, six TextViews and two included sub-layouts. bind walks the ids in a
 * fixed order. For the two included layouts, it takes the child as a plain View and hands it to
 * CommonNavBarBinding.bind or CommonLoadNetImageBinding.bind, so those nested bindings are built
 * as part of this one. Any null result stops the walk and throws with the failing id's name.
 * Otherwise the private constructor stores all eighteen references in final fields.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds the nested binding built from the bottom_bar_placeholder view, not the view itself.
   */
  @NonNull
  public final CommonNavBarBinding bottomBarPlaceholder;

  /**
   * Likewise holds the nested binding built from the fl_image view.
   */
  @NonNull
  public final CommonLoadNetImageBinding flImage;

  @NonNull
  public final ImageView ivAgentPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivRolePlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSteal;

  @NonNull
  public final LinearLayout llAgentInfo;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LottieAnimationView ltFollow;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvStealCount;

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and addView below attaches it only when asked. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_story, parent, false);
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

  private ItemStoryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CommonNavBarBinding bottomBarPlaceholder, @NonNull CommonLoadNetImageBinding flImage,
      @NonNull ImageView ivAgentPhoto, @NonNull ImageView ivPhoto, @NonNull ImageView ivPraise,
      @NonNull ImageView ivRolePlay, @NonNull ImageView ivShare, @NonNull ImageView ivSteal,
      @NonNull LinearLayout llAgentInfo, @NonNull LinearLayout llRight,
      @NonNull LottieAnimationView ltFollow, @NonNull TextView tvDay, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPraiseCount, @NonNull TextView tvShareCount,
      @NonNull TextView tvStealCount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomBarPlaceholder = bottomBarPlaceholder;
    this.flImage = flImage;
    this.ivAgentPhoto = ivAgentPhoto;
    this.ivPhoto = ivPhoto;
    this.ivPraise = ivPraise;
    this.ivRolePlay = ivRolePlay;
    this.ivShare = ivShare;
    this.ivSteal = ivSteal;
    this.llAgentInfo = llAgentInfo;
    this.llRight = llRight;
    this.ltFollow = ltFollow;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPraiseCount = tvPraiseCount;
    this.tvShareCount = tvShareCount;
    this.tvStealCount = tvStealCount;
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the child view that was not found.
    int id;
    missingId: {
      id = R.id.barrier;
      // The Barrier is a constraint helper, but it still sits in the tree with its own id, so it
      // is required like every other child.
      Barrier barrier = (Barrier) m1_2.F(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_bar_placeholder;
      // Taken as a plain View with no cast, since only the nested binding below reads it.
      View bottomBarPlaceholder = m1_2.F(id, rootView);
      if (bottomBarPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception thrown by CommonNavBarBinding.bind
      // propagates from here before fl_image or any later id is checked.
      CommonNavBarBinding binding_bottomBarPlaceholder = CommonNavBarBinding.bind(bottomBarPlaceholder);

      id = R.id.fl_image;
      View flImage = m1_2.F(id, rootView);
      if (flImage == null) {
        break missingId;
      }
      // Same pattern: the fl_image view must be non-null, then its nested binding is built
      // immediately.
      CommonLoadNetImageBinding binding_flImage = CommonLoadNetImageBinding.bind(flImage);

      id = R.id.ivAgentPhoto;
      ImageView ivAgentPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivAgentPhoto == null) {
        break missingId;
      }

      // The id constant is iv_photo while the field is ivPhoto. The order of these checks decides
      // which id the error names when several are missing.
      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = (ImageView) m1_2.F(id, rootView);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivRolePlay;
      ImageView ivRolePlay = (ImageView) m1_2.F(id, rootView);
      if (ivRolePlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) m1_2.F(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSteal;
      ImageView ivSteal = (ImageView) m1_2.F(id, rootView);
      if (ivSteal == null) {
        break missingId;
      }

      id = R.id.llAgentInfo;
      LinearLayout llAgentInfo = (LinearLayout) m1_2.F(id, rootView);
      if (llAgentInfo == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = (LinearLayout) m1_2.F(id, rootView);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.lt_follow;
      LottieAnimationView ltFollow = (LottieAnimationView) m1_2.F(id, rootView);
      if (ltFollow == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) m1_2.F(id, rootView);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) m1_2.F(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPraiseCount;
      TextView tvPraiseCount = (TextView) m1_2.F(id, rootView);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      TextView tvShareCount = (TextView) m1_2.F(id, rootView);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tvStealCount;
      TextView tvStealCount = (TextView) m1_2.F(id, rootView);
      if (tvStealCount == null) {
        break missingId;
      }

      // Reached only when all eighteen checks passed. The root cast assumes a ConstraintLayout and
      // throws ClassCastException otherwise, after every child lookup has already run.
      return new ItemStoryBinding((ConstraintLayout) rootView, barrier, binding_bottomBarPlaceholder,
          binding_flImage, ivAgentPhoto, ivPhoto, ivPraise, ivRolePlay, ivShare, ivSteal, llAgentInfo,
          llRight, ltFollow, tvDay, tvDesc, tvName, tvPraiseCount, tvShareCount, tvStealCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException at bind or inflate time, so the @NonNull
    // fields are never left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
