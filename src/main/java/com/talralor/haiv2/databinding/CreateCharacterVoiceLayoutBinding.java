/*
 * Binds the create_character_voice_layout screen: navigation controls, a step progress bar, a
 * scrolling LinearLayout of voice entries, titles and two included sub-layouts. Inflate produces
 * the tree and bind resolves nine ids in a fixed order, wrapping bottom_bg and statusbar in their
 * own binding classes. If any id is missing, a NullPointerException naming it is thrown, so no
 * partial binding is ever returned. Fields are final and set only in the private constructor.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.StepProgressBar;

import androidx.viewbinding.ViewBinding;

public final class CreateCharacterVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds the binding created from the bottom_bg include, not the raw view.
   */
  @NonNull
  public final CommonBottomBtnBgShadowBinding bottomBg;

  @NonNull
  public final Button btnNext;

  /**
   * Container for the voice entries; it scrolls inside nestedScrollview.
   */
  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Nested binding created from the statusbar include.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final StepProgressBar stepProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voiceTitle;

  private CreateCharacterVoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CommonBottomBtnBgShadowBinding bottomBg,
      @NonNull Button btnNext, @NonNull LinearLayout lyVoice,
      @NonNull NestedScrollView nestedScrollview, @NonNull CommonStatusBarBinding statusbar,
      @NonNull StepProgressBar stepProgress, @NonNull TextView title,
      @NonNull TextView voiceTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBg = bottomBg;
    this.btnNext = btnNext;
    this.lyVoice = lyVoice;
    this.nestedScrollview = nestedScrollview;
    this.statusbar = statusbar;
    this.stepProgress = stepProgress;
    this.title = title;
    this.voiceTitle = voiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCharacterVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCharacterVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the value passed to bind is always the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.create_character_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCharacterVoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw below, leaving id set to the view it was
    // looking for.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) m1_2.F(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      View bottomBg = m1_2.F(id, rootView);
      if (bottomBg == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null from this
      // path.
      CommonBottomBtnBgShadowBinding bindingBottomBg = CommonBottomBtnBgShadowBinding.bind(bottomBg);

      id = R.id.btnNext;
      Button btnNext = (Button) m1_2.F(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ly_voice;
      LinearLayout lyVoice = (LinearLayout) m1_2.F(id, rootView);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = (NestedScrollView) m1_2.F(id, rootView);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // Like bottom_bg, the raw view is wrapped only after it is confirmed present.
      CommonStatusBarBinding bindingStatusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.step_progress;
      StepProgressBar stepProgress = (StepProgressBar) m1_2.F(id, rootView);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.voice_title;
      TextView voiceTitle = (TextView) m1_2.F(id, rootView);
      if (voiceTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new CreateCharacterVoiceLayoutBinding((ConstraintLayout) rootView, back,
          bindingBottomBg, btnNext, lyVoice, nestedScrollview, bindingStatusbar, stepProgress,
          title, voiceTitle);
    }
    // getResourceName turns the numeric id into package:id/name form; for example, a missing
    // voice_title is reported as ":id/voice_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
