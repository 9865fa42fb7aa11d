/*
 * Gives typed, final references to the views of the activity_survey layout. inflate builds the
 * view tree from that layout without attaching it and passes the root to bind. bind checks nine
 * ids in a fixed order, stops at the first id whose m1_2.F result is null, and throws with that
 * id's resource name. The ids questionDone, statusbar and titleBar are wrapped in their own
 * binding classes instead of being stored as raw views. The constructor is private, so bind is the
 * only way to get an instance.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout next;

  /**
   * Holds the binding built from the view under R.id.questionDone, so the children of that
   * sub-layout are reached through this object and not through this class.
   */
  @NonNull
  public final SurveyQuestionDoneBinding questionDone;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TitlebarLefttextBinding titleBar;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvDiamondEarn;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 vpQuestionList;

  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout next, @NonNull SurveyQuestionDoneBinding questionDone,
      @NonNull CommonStatusBarBinding statusbar, @NonNull TitlebarLefttextBinding titleBar,
      @NonNull TextView tvBottomTip, @NonNull TextView tvDiamondEarn, @NonNull TextView tvNext,
      @NonNull ViewPager2 vpQuestionList) {
    this.rootView = rootView;
    this.divider = divider;
    this.next = next;
    this.questionDone = questionDone;
    this.statusbar = statusbar;
    this.titleBar = titleBar;
    this.tvBottomTip = tvBottomTip;
    this.tvDiamondEarn = tvDiamondEarn;
    this.tvNext = tvNext;
    this.vpQuestionList = vpQuestionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout parameters.
    // Attaching happens by hand below, and that needs a non-null parent whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this labeled block to the throw below, with id still set to
    // the lookup that failed; for example, a null for tvNext leaves id equal to R.id.tvNext.
    missingId: {
      id = R.id.divider;
      View divider = m1_2.F(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = (LinearLayout) m1_2.F(id, rootView);
      if (next == null) {
        break missingId;
      }

      id = R.id.questionDone;
      View questionDone = m1_2.F(id, rootView);
      if (questionDone == null) {
        break missingId;
      }
      // Wrapped right after its null check, so an exception thrown inside the nested bind
      // propagates before the remaining ids are looked up.
      SurveyQuestionDoneBinding binding_questionDone = SurveyQuestionDoneBinding.bind(questionDone);

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.titleBar;
      View titleBar = m1_2.F(id, rootView);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarLefttextBinding binding_titleBar = TitlebarLefttextBinding.bind(titleBar);

      id = R.id.tvBottomTip;
      TextView tvBottomTip = (TextView) m1_2.F(id, rootView);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvDiamondEarn;
      TextView tvDiamondEarn = (TextView) m1_2.F(id, rootView);
      if (tvDiamondEarn == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) m1_2.F(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.vpQuestionList;
      ViewPager2 vpQuestionList = (ViewPager2) m1_2.F(id, rootView);
      if (vpQuestionList == null) {
        break missingId;
      }

      // Reached only when all nine results are non-null. The cast needs the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivitySurveyBinding((ConstraintLayout) rootView, divider, next,
          binding_questionDone, binding_statusbar, binding_titleBar, tvBottomTip, tvDiamondEarn,
          tvNext, vpQuestionList);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
