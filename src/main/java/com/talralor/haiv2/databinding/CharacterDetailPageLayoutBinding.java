/*
 * Holds typed references to the views of the character detail page layout, so callers reach each
 * child through a field instead of repeated lookups. Callers start from either inflate method or
 * from bind on a view tree they already have; both routes end in bind. bind fetches each required
 * child through m1_2.F in a fixed order and calls the private constructor only after every null
 * check has passed. The statusbar child is wrapped in its own CommonStatusBarBinding, nesting that
 * binding inside this one. If a child is absent, bind stops at the first gap and throws, so each
 * view reference an instance holds has been checked to be non-null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.FlowLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while every child is
 * a public final field fixed at construction.
 */
public final class CharacterDetailPageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BlockBtn;

  @NonNull
  public final FlowLayout flDesc;

  /**
   * Typed as plain View, so bind does no cast for it and accepts any view type found under
   * R.id.guideline.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final ImageView ivDislikeOperation;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivLikeOperation;

  @NonNull
  public final LinearLayout llBio;

  @NonNull
  public final LinearLayout llEyeCatching;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llPersonality;

  @NonNull
  public final LinearLayout llRelationship;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final TextView shareBtn;

  /**
   * Holds a nested binding rather than a View; the status bar's own children are reached through
   * it.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvEyeCatching;

  @NonNull
  public final TextView tvPersonality;

  @NonNull
  public final TextView tvRelationship;

  /**
   * Private, so instances come only from bind after each lookup has passed its null check; it only
   * stores the arguments.
   */
  private CharacterDetailPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BlockBtn, @NonNull FlowLayout flDesc, @NonNull View guideline,
      @NonNull ImageView image, @NonNull TextView interestTitle,
      @NonNull ImageView ivDislikeOperation, @NonNull ImageView ivFold,
      @NonNull ImageView ivLikeOperation, @NonNull LinearLayout llBio,
      @NonNull LinearLayout llEyeCatching, @NonNull LinearLayout llInterest,
      @NonNull LinearLayout llPersonality, @NonNull LinearLayout llRelationship,
      @NonNull TextView reportBtn, @NonNull TextView shareBtn,
      @NonNull CommonStatusBarBinding statusbar, @NonNull TextView title, @NonNull TextView tvBio,
      @NonNull TextView tvEyeCatching, @NonNull TextView tvPersonality,
      @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.BlockBtn = BlockBtn;
    this.flDesc = flDesc;
    this.guideline = guideline;
    this.image = image;
    this.interestTitle = interestTitle;
    this.ivDislikeOperation = ivDislikeOperation;
    this.ivFold = ivFold;
    this.ivLikeOperation = ivLikeOperation;
    this.llBio = llBio;
    this.llEyeCatching = llEyeCatching;
    this.llInterest = llInterest;
    this.llPersonality = llPersonality;
    this.llRelationship = llRelationship;
    this.reportBtn = reportBtn;
    this.shareBtn = shareBtn;
    this.statusbar = statusbar;
    this.title = title;
    this.tvBio = tvBio;
    this.tvEyeCatching = tvEyeCatching;
    this.tvPersonality = tvPersonality;
    this.tvRelationship = tvRelationship;
  }

  /**
   * Returns the same object that bind received as its root, whether the caller supplied it or
   * inflate created it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static CharacterDetailPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterDetailPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters here and the addView below does the attaching; attachToParent
    // true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.character_detail_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacterDetailPageLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null, which the error message reports.
    int id;
    // Each break leaves this block at the first null result and skips every later lookup; reaching
    // the return means all twenty-one children were found.
    missingId: {
      id = R.id.BlockBtn;
      // A view found under this id but of another type makes the cast throw ClassCastException
      // before the null check runs.
      TextView BlockBtn = (TextView) m1_2.F(id, rootView);
      if (BlockBtn == null) {
        break missingId;
      }

      id = R.id.fl_desc;
      FlowLayout flDesc = (FlowLayout) m1_2.F(id, rootView);
      if (flDesc == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = m1_2.F(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) m1_2.F(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.interest_title;
      TextView interestTitle = (TextView) m1_2.F(id, rootView);
      if (interestTitle == null) {
        break missingId;
      }

      id = R.id.iv_dislike_operation;
      ImageView ivDislikeOperation = (ImageView) m1_2.F(id, rootView);
      if (ivDislikeOperation == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      ImageView ivFold = (ImageView) m1_2.F(id, rootView);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_like_operation;
      ImageView ivLikeOperation = (ImageView) m1_2.F(id, rootView);
      if (ivLikeOperation == null) {
        break missingId;
      }

      id = R.id.ll_bio;
      LinearLayout llBio = (LinearLayout) m1_2.F(id, rootView);
      if (llBio == null) {
        break missingId;
      }

      id = R.id.ll_eyeCatching;
      LinearLayout llEyeCatching = (LinearLayout) m1_2.F(id, rootView);
      if (llEyeCatching == null) {
        break missingId;
      }

      id = R.id.ll_interest;
      LinearLayout llInterest = (LinearLayout) m1_2.F(id, rootView);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.ll_personality;
      LinearLayout llPersonality = (LinearLayout) m1_2.F(id, rootView);
      if (llPersonality == null) {
        break missingId;
      }

      id = R.id.ll_relationship;
      LinearLayout llRelationship = (LinearLayout) m1_2.F(id, rootView);
      if (llRelationship == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      TextView reportBtn = (TextView) m1_2.F(id, rootView);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = (TextView) m1_2.F(id, rootView);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // Fetched as a plain View because it is handed to CommonStatusBarBinding.bind rather than
      // stored directly.
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // Built as soon as the statusbar view is found and before the remaining ids are checked, so
      // this nested bind runs even when a later lookup then fails.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = (TextView) m1_2.F(id, rootView);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_eyeCatching;
      TextView tvEyeCatching = (TextView) m1_2.F(id, rootView);
      if (tvEyeCatching == null) {
        break missingId;
      }

      id = R.id.tvPersonality;
      TextView tvPersonality = (TextView) m1_2.F(id, rootView);
      if (tvPersonality == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = (TextView) m1_2.F(id, rootView);
      if (tvRelationship == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded; a
      // root of another type throws ClassCastException at this point.
      return new CharacterDetailPageLayoutBinding((ConstraintLayout) rootView, BlockBtn, flDesc,
          guideline, image, interestTitle, ivDislikeOperation, ivFold, ivLikeOperation, llBio,
          llEyeCatching, llInterest, llPersonality, llRelationship, reportBtn, shareBtn,
          binding_statusbar, title, tvBio, tvEyeCatching, tvPersonality, tvRelationship);
    }
    // Reached only through a break. If ll_bio is absent, for example, the message names ll_bio,
    // and ll_eyeCatching and every later id are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child surfaces as a NullPointerException that names the first absent id,
    // not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
