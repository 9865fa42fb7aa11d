/*
 * Binds survey_question_star, a LinearLayout, to a RatingStarsView and a TextView. The inflate
 * overloads create the layout and call bind. bind looks up the star id, then the question id. If
 * either yields null, it throws a NullPointerException naming that id. Otherwise it constructs the
 * binding with both references and the root.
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
import com.talralor.haiv2.base.customview.RatingStarsView;

import androidx.viewbinding.ViewBinding;

public final class SurveyQuestionStarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingStarsView star;

  @NonNull
  public final TextView tvQuestion;

  private SurveyQuestionStarBinding(@NonNull LinearLayout rootView, @NonNull RatingStarsView star,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.star = star;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionStarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is returned. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_question_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionStarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits here with id set to the failing id, skipping the return.
    missingId:
    {
      id = R.id.star;
      // The result is cast to RatingStarsView, so a view of a different type with this id raises
      // ClassCastException instead of the missing-id error.
      RatingStarsView star = (RatingStarsView) m1_2.F(id, rootView);
      if (star == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) m1_2.F(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SurveyQuestionStarBinding((LinearLayout) rootView, star, tvQuestion);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
