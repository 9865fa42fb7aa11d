/*
 * Holds typed references to the roleplay chat screen's views from the activity_roleplay_chat
 * layout, so callers can reach them without repeated ID lookups. Either inflate overload creates
 * the layout and hands its root to bind. bind checks each required ID in a fixed order and passes
 * the results to the private constructor. If the value for any required ID is null, bind stops at
 * the first such ID and throws a NullPointerException naming it, so no partly filled instance is
 * ever returned. The statusbar include is stored as its own CommonStatusBarBinding rather than as
 * a plain View.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.RatingStarsView;
import com.talralor.haiv2.roleplay.challenge.ChallengeProgressView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, called directly or through
 * inflate. Every field is final and set once there.
 */
public final class ActivityRoleplayChatBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is kept private and exposed through getRoot as the
   * ConstraintLayout that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChallengeProgressView challengeProgress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChallengeProgress;

  @NonNull
  public final ConstraintLayout clShareBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etMsgContent;

  @NonNull
  public final ConstraintLayout inputBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShareStart;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClassicsHeader rvHead;

  @NonNull
  public final RecyclerView rvMsgList;

  @NonNull
  public final RatingStarsView star;

  /**
   * Child binding for the included status bar layout, built in bind from the view found under
   * R.id.statusbar.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvChosen;

  @NonNull
  public final TextView tvConfirmShare;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Delegates with parent null and attachToParent false, so the inflater has no container to build
   * layout parameters from for the root.
   */
  @NonNull
  public static ActivityRoleplayChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true it is dereferenced by
   * addView.
   */
  @NonNull
  public static ActivityRoleplayChatBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root gets layout
    // parameters suited to that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_roleplay_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception comes while the
    // root already sits in parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, and only after every required value has been checked for null. Arguments
   * follow the field order.
   */
  private ActivityRoleplayChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChallengeProgressView challengeProgress, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clChallengeProgress, @NonNull ConstraintLayout clShareBottom,
      @NonNull ConstraintLayout clTitle, @NonNull EditText etMsgContent,
      @NonNull ConstraintLayout inputBackground, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivSend, @NonNull ImageView ivShareStart,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ClassicsHeader rvHead, @NonNull RecyclerView rvMsgList, @NonNull RatingStarsView star,
      @NonNull CommonStatusBarBinding statusbar, @NonNull TextView tvCancelShare,
      @NonNull TextView tvChallengeName, @NonNull TextView tvChosen,
      @NonNull TextView tvConfirmShare, @NonNull TextView tvRound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.challengeProgress = challengeProgress;
    this.clBottom = clBottom;
    this.clChallengeProgress = clChallengeProgress;
    this.clShareBottom = clShareBottom;
    this.clTitle = clTitle;
    this.etMsgContent = etMsgContent;
    this.inputBackground = inputBackground;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivSend = ivSend;
    this.ivShareStart = ivShareStart;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvHead = rvHead;
    this.rvMsgList = rvMsgList;
    this.star = star;
    this.statusbar = statusbar;
    this.tvCancelShare = tvCancelShare;
    this.tvChallengeName = tvChallengeName;
    this.tvChosen = tvChosen;
    this.tvConfirmShare = tvConfirmShare;
    this.tvRound = tvRound;
    this.tvTitle = tvTitle;
  }

  /**
   * rootView must be the root of a matching tree. Each found view is cast to its field type and
   * rootView to ConstraintLayout, so a view of another type under the same ID raises
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityRoleplayChatBinding bind(@NonNull View rootView) {
    // Always holds the ID checked last, so after a break it names the view whose value was null.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      // Checks run in field order, so only the first null is reported. For example, if both
      // clBottom and tvTitle come back null, the exception names clBottom because its check comes
      // first and ends the block.
      id = R.id.challengeProgress;
      ChallengeProgressView challengeProgress = (ChallengeProgressView) m1_2.F(R.id.challengeProgress, rootView);
      if (challengeProgress == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) m1_2.F(R.id.clBottom, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clChallengeProgress;
      ConstraintLayout clChallengeProgress = (ConstraintLayout) m1_2.F(R.id.clChallengeProgress, rootView);
      if (clChallengeProgress == null) {
        break missingId;
      }

      id = R.id.clShareBottom;
      ConstraintLayout clShareBottom = (ConstraintLayout) m1_2.F(R.id.clShareBottom, rootView);
      if (clShareBottom == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) m1_2.F(R.id.clTitle, rootView);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etMsgContent;
      EditText etMsgContent = (EditText) m1_2.F(R.id.etMsgContent, rootView);
      if (etMsgContent == null) {
        break missingId;
      }

      // The layout ID is input_background while the field is inputBackground. Renaming either side
      // must keep this pairing.
      id = R.id.input_background;
      ConstraintLayout inputBackground = (ConstraintLayout) m1_2.F(R.id.input_background, rootView);
      if (inputBackground == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) m1_2.F(R.id.ivBack, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) m1_2.F(R.id.ivBackground, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = (ImageView) m1_2.F(R.id.ivSend, rootView);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivShareStart;
      ImageView ivShareStart = (ImageView) m1_2.F(R.id.ivShareStart, rootView);
      if (ivShareStart == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) m1_2.F(R.id.llTitle, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) m1_2.F(R.id.refreshLayout, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvHead;
      ClassicsHeader rvHead = (ClassicsHeader) m1_2.F(R.id.rvHead, rootView);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rvMsgList;
      RecyclerView rvMsgList = (RecyclerView) m1_2.F(R.id.rvMsgList, rootView);
      if (rvMsgList == null) {
        break missingId;
      }

      id = R.id.star;
      RatingStarsView star = (RatingStarsView) m1_2.F(R.id.star, rootView);
      if (star == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // Not cast to a widget type: the include's root is handed to CommonStatusBarBinding.bind
      // below, and that child binding is what gets stored.
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // Built before the remaining checks, so a later null value discards this child binding along
      // with everything else.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tvCancelShare;
      TextView tvCancelShare = (TextView) m1_2.F(R.id.tvCancelShare, rootView);
      if (tvCancelShare == null) {
        break missingId;
      }

      id = R.id.tvChallengeName;
      TextView tvChallengeName = (TextView) m1_2.F(R.id.tvChallengeName, rootView);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tvChosen;
      TextView tvChosen = (TextView) m1_2.F(R.id.tvChosen, rootView);
      if (tvChosen == null) {
        break missingId;
      }

      id = R.id.tvConfirmShare;
      TextView tvConfirmShare = (TextView) m1_2.F(R.id.tvConfirmShare, rootView);
      if (tvConfirmShare == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = (TextView) m1_2.F(R.id.tvRound, rootView);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 23 required values are non-null. rootView is cast here, so a root
      // that is not a ConstraintLayout fails with ClassCastException even after every check has
      // passed.
      return new ActivityRoleplayChatBinding((ConstraintLayout) rootView, challengeProgress, clBottom, clChallengeProgress, clShareBottom, clTitle, etMsgContent, inputBackground, ivBack, ivBackground, ivSend, ivShareStart, llTitle, refreshLayout, rvHead, rvMsgList, star, binding_statusbar, tvCancelShare, tvChallengeName, tvChosen, tvConfirmShare, tvRound, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, such as one
    // ending in id/tvTitle, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so a caller catching it
    // is seeing a missing layout view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
