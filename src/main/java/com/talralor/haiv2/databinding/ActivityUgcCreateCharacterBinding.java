/*
 * Gives typed, final references to the views of the activity_ugc_create_character layout. inflate
 * builds that layout unattached and hands its root to bind. bind checks 29 ids in a fixed order,
 * leaves at the first id whose m1_2.F result is null, and throws a NullPointerException naming
 * that id. Two ids, bottom_bg and statusbar, are included sub-layouts and are stored as their own
 * binding objects. The rest are cast to the widget types declared on the fields, including the
 * app's own ExpandableLayout and StepProgressBar. The constructor is private, so bind is the only
 * source of instances.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.agent.create.views.expandablelayout.ExpandableLayout;
import com.talralor.haiv2.base.customview.StepProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ActivityUgcCreateCharacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonBottomBtnBgShadowBinding bottomBg;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etExample;

  @NonNull
  public final EditText etEyeCatching;

  @NonNull
  public final EditText etInitial;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final FlexboxLayout flSelectedTags;

  @NonNull
  public final ImageView ivAddTag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llAdvanced;

  @NonNull
  public final FrameLayout llEmptyTag;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final StepProgressBar stepIndicator;

  @NonNull
  public final TextView tvAdvancedTitle;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvEyeCatchingTitle;

  @NonNull
  public final TextView tvInitialTitle;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTagHint;

  @NonNull
  public final TextView tvTags;

  /**
   * Takes all 30 references by position. Many share a type (five EditText, ten TextView), so
   * swapping two arguments of the same type still compiles but binds the wrong views to the
   * fields.
   */
  private ActivityUgcCreateCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBottomBtnBgShadowBinding bottomBg, @NonNull Button btnNext,
      @NonNull EditText etExample, @NonNull EditText etEyeCatching, @NonNull EditText etInitial,
      @NonNull EditText etIntro, @NonNull EditText etName,
      @NonNull ExpandableLayout expandableLayout, @NonNull FlexboxLayout flSelectedTags,
      @NonNull ImageView ivAddTag, @NonNull ImageView ivClose, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llAdvanced, @NonNull FrameLayout llEmptyTag,
      @NonNull LinearLayout llPage, @NonNull RelativeLayout llTitle,
      @NonNull NestedScrollView nestedScrollview, @NonNull CommonStatusBarBinding statusbar,
      @NonNull StepProgressBar stepIndicator, @NonNull TextView tvAdvancedTitle,
      @NonNull TextView tvExample, @NonNull TextView tvEyeCatchingTitle,
      @NonNull TextView tvInitialTitle, @NonNull TextView tvIntroTitle,
      @NonNull TextView tvNameTip, @NonNull TextView tvNameTitle, @NonNull TextView tvRight,
      @NonNull TextView tvTagHint, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.btnNext = btnNext;
    this.etExample = etExample;
    this.etEyeCatching = etEyeCatching;
    this.etInitial = etInitial;
    this.etIntro = etIntro;
    this.etName = etName;
    this.expandableLayout = expandableLayout;
    this.flSelectedTags = flSelectedTags;
    this.ivAddTag = ivAddTag;
    this.ivClose = ivClose;
    this.ivExpand = ivExpand;
    this.llAdvanced = llAdvanced;
    this.llEmptyTag = llEmptyTag;
    this.llPage = llPage;
    this.llTitle = llTitle;
    this.nestedScrollview = nestedScrollview;
    this.statusbar = statusbar;
    this.stepIndicator = stepIndicator;
    this.tvAdvancedTitle = tvAdvancedTitle;
    this.tvExample = tvExample;
    this.tvEyeCatchingTitle = tvEyeCatchingTitle;
    this.tvInitialTitle = tvInitialTitle;
    this.tvIntroTitle = tvIntroTitle;
    this.tvNameTip = tvNameTip;
    this.tvNameTitle = tvNameTitle;
    this.tvRight = tvRight;
    this.tvTagHint = tvTagHint;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcCreateCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcCreateCharacterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent, when given, only supplies layout parameters. With
    // attachToParent true, the next lines add the root by hand and need parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ugc_create_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every null check, so inflate never returns a partly filled binding; it throws
    // instead.
    return bind(root);
  }

  @NonNull
  public static ActivityUgcCreateCharacterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block, and id still holds the last id tried.
    // For example, it holds R.id.llPage if llPage is the first lookup to come back null, and that
    // value names the missing view in the exception.
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = m1_2.F(id, rootView);
      if (bottomBg == null) {
        break missingId;
      }
      // Built right after its check, so a failure inside the nested bind stops the method before
      // the button, edit texts and other fields are looked up.
      CommonBottomBtnBgShadowBinding binding_bottomBg = CommonBottomBtnBgShadowBinding.bind(bottomBg);

      id = R.id.btnNext;
      Button btnNext = (Button) m1_2.F(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etExample;
      EditText etExample = (EditText) m1_2.F(id, rootView);
      if (etExample == null) {
        break missingId;
      }

      id = R.id.etEyeCatching;
      EditText etEyeCatching = (EditText) m1_2.F(id, rootView);
      if (etEyeCatching == null) {
        break missingId;
      }

      id = R.id.etInitial;
      EditText etInitial = (EditText) m1_2.F(id, rootView);
      if (etInitial == null) {
        break missingId;
      }

      id = R.id.etIntro;
      EditText etIntro = (EditText) m1_2.F(id, rootView);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) m1_2.F(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // The cast requires the view under this id to be this app class or a subclass of it. A
      // different view here throws ClassCastException rather than the missing-view error.
      ExpandableLayout expandableLayout = (ExpandableLayout) m1_2.F(id, rootView);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.flSelectedTags;
      FlexboxLayout flSelectedTags = (FlexboxLayout) m1_2.F(id, rootView);
      if (flSelectedTags == null) {
        break missingId;
      }

      id = R.id.ivAddTag;
      ImageView ivAddTag = (ImageView) m1_2.F(id, rootView);
      if (ivAddTag == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) m1_2.F(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = (ImageView) m1_2.F(id, rootView);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llAdvanced;
      LinearLayout llAdvanced = (LinearLayout) m1_2.F(id, rootView);
      if (llAdvanced == null) {
        break missingId;
      }

      id = R.id.llEmptyTag;
      // Cast to FrameLayout to match the field. If the layout puts another widget type under
      // llEmptyTag, the cast fails before the null check runs.
      FrameLayout llEmptyTag = (FrameLayout) m1_2.F(id, rootView);
      if (llEmptyTag == null) {
        break missingId;
      }

      id = R.id.llPage;
      LinearLayout llPage = (LinearLayout) m1_2.F(id, rootView);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = (RelativeLayout) m1_2.F(id, rootView);
      if (llTitle == null) {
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
      // The second included layout. Like bottom_bg, it is wrapped at once, so the field stores the
      // nested binding and not the raw view.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.stepIndicator;
      // Same rule as the ExpandableLayout cast: the view under stepIndicator must be a
      // StepProgressBar.
      StepProgressBar stepIndicator = (StepProgressBar) m1_2.F(id, rootView);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.tvAdvancedTitle;
      TextView tvAdvancedTitle = (TextView) m1_2.F(id, rootView);
      if (tvAdvancedTitle == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = (TextView) m1_2.F(id, rootView);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvEyeCatchingTitle;
      TextView tvEyeCatchingTitle = (TextView) m1_2.F(id, rootView);
      if (tvEyeCatchingTitle == null) {
        break missingId;
      }

      id = R.id.tvInitialTitle;
      TextView tvInitialTitle = (TextView) m1_2.F(id, rootView);
      if (tvInitialTitle == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = (TextView) m1_2.F(id, rootView);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTip;
      TextView tvNameTip = (TextView) m1_2.F(id, rootView);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = (TextView) m1_2.F(id, rootView);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) m1_2.F(id, rootView);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTagHint;
      TextView tvTagHint = (TextView) m1_2.F(id, rootView);
      if (tvTagHint == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = (TextView) m1_2.F(id, rootView);
      if (tvTags == null) {
        break missingId;
      }

      // Reached only when all 29 results are non-null. The arguments must follow the constructor's
      // parameter order exactly, and the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ActivityUgcCreateCharacterBinding((ConstraintLayout) rootView, binding_bottomBg,
          btnNext, etExample, etEyeCatching, etInitial, etIntro, etName, expandableLayout,
          flSelectedTags, ivAddTag, ivClose, ivExpand, llAdvanced, llEmptyTag, llPage, llTitle,
          nestedScrollview, binding_statusbar, stepIndicator, tvAdvancedTitle, tvExample,
          tvEyeCatchingTitle, tvInitialTitle, tvIntroTitle, tvNameTip, tvNameTitle, tvRight,
          tvTagHint, tvTags);
    }
    // getResourceName turns the failing id into its package:type/entry name, and concat joins it
    // to the fixed prefix for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
