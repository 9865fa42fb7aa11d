/*
 * Binds the story_chapter_done_layout tree to four typed fields under a ConstraintLayout root. The
 * inflate overloads create the layout and delegate to bind. bind resolves each child id in turn
 * and casts it to its declared type, including a Guideline and a LottieAnimationView. If any id
 * yields null, bind throws a NullPointerException carrying that id's resource name. Otherwise it
 * builds the binding through the private constructor, which stores each reference once.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class StoryChapterDoneLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline10Percent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LottieAnimationView ivTip;

  @NonNull
  public final TextView tvContinueTip;

  private StoryChapterDoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline10Percent, @NonNull ImageView ivBg,
      @NonNull LottieAnimationView ivTip, @NonNull TextView tvContinueTip) {
    this.rootView = rootView;
    this.guideline10Percent = guideline10Percent;
    this.ivBg = ivBg;
    this.ivTip = ivTip;
    this.tvContinueTip = tvContinueTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryChapterDoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryChapterDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the returned View. If attachToParent is true, the
    // manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.story_chapter_done_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryChapterDoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump straight to the error path, with id left at the
    // failing id.
    missingId:
    {
      id = R.id.guideline_10_percent;
      Guideline guideline10Percent = (Guideline) m1_2.F(id, rootView);
      if (guideline10Percent == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) m1_2.F(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTip;
      LottieAnimationView ivTip = (LottieAnimationView) m1_2.F(id, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvContinueTip;
      TextView tvContinueTip = (TextView) m1_2.F(id, rootView);
      if (tvContinueTip == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type fails here with
      // ClassCastException after all four children were found.
      return new StoryChapterDoneLayoutBinding((ConstraintLayout) rootView, guideline10Percent, ivBg,
          ivTip, tvContinueTip);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
