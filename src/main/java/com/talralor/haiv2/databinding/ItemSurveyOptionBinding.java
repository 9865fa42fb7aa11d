/*
 * Binds the item_survey_option layout: a ConstraintLayout root with an EditText, a check
 * ImageView, a LinearLayout and a TextView. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind checks four ids in order and throws with
 * the name of the first one that yields null. Only a full match reaches the private constructor,
 * whose final fields never change afterwards.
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

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSurveyOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so callers can read or set the entered text directly.
   */
  @NonNull
  public final EditText etOptionUserInput;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_survey_option, parent, false);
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

  private ItemSurveyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOptionUserInput, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llOption, @NonNull TextView tvOptionContent) {
    this.rootView = rootView;
    this.etOptionUserInput = etOptionUserInput;
    this.ivCheck = ivCheck;
    this.llOption = llOption;
    this.tvOptionContent = tvOptionContent;
  }

  @NonNull
  public static ItemSurveyOptionBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the child view that was not found.
    int id;
    missingId: {
      id = R.id.etOptionUserInput;
      EditText etOptionUserInput = (EditText) m1_2.F(id, rootView);
      if (etOptionUserInput == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) m1_2.F(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      // The resource id is ll_option while the field is llOption; both refer to the same view.
      id = R.id.ll_option;
      LinearLayout llOption = (LinearLayout) m1_2.F(id, rootView);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tvOptionContent;
      TextView tvOptionContent = (TextView) m1_2.F(id, rootView);
      if (tvOptionContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSurveyOptionBinding((ConstraintLayout) rootView, etOptionUserInput, ivCheck,
          llOption, tvOptionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
