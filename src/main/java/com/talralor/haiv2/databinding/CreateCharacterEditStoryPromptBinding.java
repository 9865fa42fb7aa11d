/*
 * Binds the create_character_edit_story_prompt screen under a ConstraintLayout root. It holds
 * buttons, an input EditText, images, two LinearLayouts, a reference area, text views and an
 * embedded status bar. inflate creates the tree and hands the root to bind. bind checks fourteen
 * child ids one by one and gives up at the first null, naming its resource. The statusbar child is
 * wrapped in its own CommonStatusBarBinding, so callers reach that view as statusbar.statusbar
 * rather than as a bare View.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CreateCharacterEditStoryPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnOptPrompt;

  @NonNull
  public final ConstraintLayout clRefer;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefer;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View referBg;

  /**
   * Holds a nested binding, not a view. Its getRoot and its statusbar field both return the same
   * included view, because that layout's root is the bar itself.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView tvGenerateTitle;

  @NonNull
  public final TextView tvReferTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public static CreateCharacterEditStoryPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCharacterEditStoryPromptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater. Attaching is done explicitly below, and
    // bind receives the new root.
    View root = inflater.inflate(R.layout.create_character_edit_story_prompt, parent, false);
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

  private CreateCharacterEditStoryPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGenerate, @NonNull Button btnNext, @NonNull TextView btnOptPrompt,
      @NonNull ConstraintLayout clRefer, @NonNull EditText input, @NonNull ImageView ivClose,
      @NonNull ImageView ivRefer, @NonNull LinearLayout llBtn, @NonNull LinearLayout llTitle,
      @NonNull View referBg, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TextView tvGenerateTitle, @NonNull TextView tvReferTitle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.btnNext = btnNext;
    this.btnOptPrompt = btnOptPrompt;
    this.clRefer = clRefer;
    this.input = input;
    this.ivClose = ivClose;
    this.ivRefer = ivRefer;
    this.llBtn = llBtn;
    this.llTitle = llTitle;
    this.referBg = referBg;
    this.statusbar = statusbar;
    this.tvGenerateTitle = tvGenerateTitle;
    this.tvReferTitle = tvReferTitle;
    this.tvRight = tvRight;
  }

  @NonNull
  public static CreateCharacterEditStoryPromptBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every check, so a null that breaks out of this block leaves id
    // naming the failing view. For example, if every view through llTitle is found but referBg is
    // not, the message is built from R.id.referBg.
    missingId: {
      id = R.id.btnGenerate;
      Button btnGenerate = (Button) m1_2.F(R.id.btnGenerate, rootView);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) m1_2.F(R.id.btnNext, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOptPrompt;
      // The cast to TextView also accepts a Button, since Button is a TextView subclass.
      TextView btnOptPrompt = (TextView) m1_2.F(R.id.btnOptPrompt, rootView);
      if (btnOptPrompt == null) {
        break missingId;
      }

      id = R.id.clRefer;
      ConstraintLayout clRefer = (ConstraintLayout) m1_2.F(R.id.clRefer, rootView);
      if (clRefer == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = (EditText) m1_2.F(R.id.input, rootView);
      if (input == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) m1_2.F(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRefer;
      ImageView ivRefer = (ImageView) m1_2.F(R.id.ivRefer, rootView);
      if (ivRefer == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) m1_2.F(R.id.llBtn, rootView);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) m1_2.F(R.id.llTitle, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.referBg;
      View referBg = m1_2.F(R.id.referBg, rootView);
      if (referBg == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The view is wrapped only after the null check, so CommonStatusBarBinding.bind never
      // receives null here. It reuses this same view as its root and statusbar rather than
      // searching inside it.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tvGenerateTitle;
      TextView tvGenerateTitle = (TextView) m1_2.F(R.id.tvGenerateTitle, rootView);
      if (tvGenerateTitle == null) {
        break missingId;
      }

      id = R.id.tvReferTitle;
      TextView tvReferTitle = (TextView) m1_2.F(R.id.tvReferTitle, rootView);
      if (tvReferTitle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) m1_2.F(R.id.tvRight, rootView);
      if (tvRight == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. binding_statusbar
      // fills the statusbar slot, not the raw view.
      return new CreateCharacterEditStoryPromptBinding((ConstraintLayout) rootView, btnGenerate,
          btnNext, btnOptPrompt, clRefer, input, ivClose, ivRefer, llBtn, llTitle, referBg,
          binding_statusbar, tvGenerateTitle, tvReferTitle, tvRight);
    }
    // Any of the fourteen ids can end up here; the message always names the first one whose check
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
