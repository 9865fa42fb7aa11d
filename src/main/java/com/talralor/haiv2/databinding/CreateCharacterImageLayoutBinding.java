/*
 * Gives typed access to the views of the create_character_image_layout resource, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. Bind resolves ten required ids in a fixed order and creates an instance only
 * when all of them are present. The bottom_bg and statusbar views are wrapped in their own binding
 * classes rather than kept as raw views. All fields are final, so the references never change
 * after bind returns.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.agent.create.views.CreateCharacterAddStyleView;
import com.talralor.haiv2.agent.create.views.CreateCharacterImageView;
import com.talralor.haiv2.agent.create.views.CreateCharacterImgPromptView;
import com.talralor.haiv2.base.customview.StepProgressBar;

import androidx.viewbinding.ViewBinding;

public final class CreateCharacterImageLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Nested binding built from the bottom_bg view, so that view's children are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final CommonBottomBtnBgShadowBinding bottomBg;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CreateCharacterAddStyleView lyAddStyleContainer;

  @NonNull
  public final FrameLayout lyGenerate;

  @NonNull
  public final CreateCharacterImageView lyImageContainer;

  @NonNull
  public final CreateCharacterImgPromptView lyImgPromptContainer;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final StepProgressBar stepProgress;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and it passes arguments only after
   * every one has passed its null check.
   */
  private CreateCharacterImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CommonBottomBtnBgShadowBinding bottomBg,
      @NonNull Button btnNext, @NonNull CreateCharacterAddStyleView lyAddStyleContainer,
      @NonNull FrameLayout lyGenerate, @NonNull CreateCharacterImageView lyImageContainer,
      @NonNull CreateCharacterImgPromptView lyImgPromptContainer,
      @NonNull CommonStatusBarBinding statusbar, @NonNull StepProgressBar stepProgress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBg = bottomBg;
    this.btnNext = btnNext;
    this.lyAddStyleContainer = lyAddStyleContainer;
    this.lyGenerate = lyGenerate;
    this.lyImageContainer = lyImageContainer;
    this.lyImgPromptContainer = lyImgPromptContainer;
    this.statusbar = statusbar;
    this.stepProgress = stepProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCharacterImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static CreateCharacterImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets LayoutInflater apply the parent's
    // layout params to the root while still returning the new root itself, not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.create_character_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCharacterImageLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null, and the message below can name it.
    int id;
    // Every break jumps past the return to the exception below, so a binding comes back only when
    // all ten checks pass; if several ids are absent, the first one in this order is reported.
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
      // The null check runs before the nested bind, so a missing include is reported by its own
      // id.
      CommonBottomBtnBgShadowBinding bindingBottomBg = CommonBottomBtnBgShadowBinding.bind(bottomBg);

      id = R.id.btnNext;
      Button btnNext = (Button) m1_2.F(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ly_add_style_container;
      CreateCharacterAddStyleView lyAddStyleContainer = (CreateCharacterAddStyleView) m1_2.F(id, rootView);
      if (lyAddStyleContainer == null) {
        break missingId;
      }

      id = R.id.ly_generate;
      FrameLayout lyGenerate = (FrameLayout) m1_2.F(id, rootView);
      if (lyGenerate == null) {
        break missingId;
      }

      id = R.id.ly_image_container;
      CreateCharacterImageView lyImageContainer = (CreateCharacterImageView) m1_2.F(id, rootView);
      if (lyImageContainer == null) {
        break missingId;
      }

      id = R.id.ly_img_prompt_container;
      CreateCharacterImgPromptView lyImgPromptContainer = (CreateCharacterImgPromptView) m1_2.F(id, rootView);
      if (lyImgPromptContainer == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even when every id was found.
      return new CreateCharacterImageLayoutBinding((ConstraintLayout) rootView, back,
          bindingBottomBg, btnNext, lyAddStyleContainer, lyGenerate, lyImageContainer,
          lyImgPromptContainer, bindingStatusbar, stepProgress, title);
    }
    // getResourceName returns the full package:type/entry form, so a missing title gives a message
    // ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
