/*
 * Binds survey_question_done, a LinearLayout, to three fields. The inflate overloads create the
 * tree and call bind. bind takes the root itself as doneView and then looks up two TextView ids in
 * order. A null from either ends in a NullPointerException naming that id; otherwise the binding
 * is built once.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class SurveyQuestionDoneBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doneView;

  @NonNull
  public final TextView tvDoneText;

  @NonNull
  public final TextView tvRewardText;

  private SurveyQuestionDoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doneView, @NonNull TextView tvDoneText,
      @NonNull TextView tvRewardText) {
    this.rootView = rootView;
    this.doneView = doneView;
    this.tvDoneText = tvDoneText;
    this.tvRewardText = tvRewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionDoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. An attach request needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_question_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionDoneBinding bind(@NonNull View rootView) {
    // doneView is the root itself, so doneView and getRoot() are the same object. A
    // non-LinearLayout root throws ClassCastException before any child lookup.
    LinearLayout doneView = (LinearLayout) rootView;

    int id;
    // The first null lookup breaks out with id left at the failing id.
    missingId:
    {
      id = R.id.tvDoneText;
      TextView tvDoneText = (TextView) m1_2.F(id, rootView);
      if (tvDoneText == null) {
        break missingId;
      }

      id = R.id.tvRewardText;
      TextView tvRewardText = (TextView) m1_2.F(id, rootView);
      if (tvRewardText == null) {
        break missingId;
      }

      return new SurveyQuestionDoneBinding((LinearLayout) rootView, doneView, tvDoneText,
          tvRewardText);
    }
    // Converts the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
