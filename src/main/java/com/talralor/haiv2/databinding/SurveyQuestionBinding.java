/*
 * Binds survey_question, rooted in a NestedScrollView, to six typed fields. The inflate overloads
 * create the layout and call bind. bind looks up five children in order and reports the first
 * missing one through a NullPointerException. The questionView field is the root itself rather
 * than a looked-up child. All references go to the private constructor once every lookup has
 * succeeded.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class SurveyQuestionBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView questionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTip;

  private SurveyQuestionBinding(@NonNull NestedScrollView rootView, @NonNull EditText etDesc,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView questionView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvQuestion, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.llContent = llContent;
    this.questionView = questionView;
    this.recyclerView = recyclerView;
    this.tvQuestion = tvQuestion;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the root is returned. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that id. The throw after the block names it.
    missingId:
    {
      id = R.id.et_desc;
      EditText etDesc = (EditText) m1_2.F(id, rootView);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) m1_2.F(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      // questionView is the root cast to NestedScrollView, not a lookup, so it can never trigger
      // the missing-id path. questionView and getRoot() are the same object. A root of another
      // type throws ClassCastException here, after etDesc and llContent were already found.
      NestedScrollView questionView = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) m1_2.F(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) m1_2.F(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) m1_2.F(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // Passes the root both as rootView and as questionView.
      return new SurveyQuestionBinding((NestedScrollView) rootView, etDesc, llContent, questionView,
          recyclerView, tvQuestion, tvTip);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
