/*
 * Binds the activity_ugc_preview layout. inflate builds the tree, optionally adds it to a parent,
 * then hands the root to bind, which passes twenty resource ids in turn, each with the root, to
 * m1_2.F. It then gives the results to the private constructor. Three results (bottom_bg,
 * ivAgentPic, statusbar) are wrapped in their own bindings instead of being stored as raw views.
 * If any result is null, bind throws a NullPointerException naming that id, so any binding it
 * returns has every field set.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.agent.create.views.CharacterSelectVoiceItemView;
import com.talralor.haiv2.base.customview.SwitcherView;

import androidx.viewbinding.ViewBinding;

public final class ActivityUgcPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonBottomBtnBgShadowBinding bottomBg;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ExpandableTextView epInitialMsg;

  @NonNull
  public final ExpandableTextView epIntro;

  @NonNull
  public final FlexboxLayout fbTags;

  @NonNull
  public final CommonLoadNetImageBinding ivAgentPic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RelativeLayout rlPublic;

  @NonNull
  public final CharacterSelectVoiceItemView selectedVoice;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final SwitcherView swPublic;

  @NonNull
  public final SwitcherView swStickOnTop;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final TextView tvEyeCatching;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleLeft;

  /**
   * Private, so bind is its only caller. It stores the arguments without checks, relying on bind
   * to have rejected nulls first.
   */
  private ActivityUgcPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBottomBtnBgShadowBinding bottomBg, @NonNull Button btnNext,
      @NonNull ExpandableTextView epInitialMsg, @NonNull ExpandableTextView epIntro,
      @NonNull FlexboxLayout fbTags, @NonNull CommonLoadNetImageBinding ivAgentPic,
      @NonNull ImageView ivClose, @NonNull ImageView ivMenu, @NonNull ConstraintLayout llTitle,
      @NonNull NestedScrollView nestedScrollview, @NonNull RelativeLayout rlPublic,
      @NonNull CharacterSelectVoiceItemView selectedVoice, @NonNull CommonStatusBarBinding statusbar,
      @NonNull SwitcherView swPublic, @NonNull SwitcherView swStickOnTop,
      @NonNull Guideline titleGuideline, @NonNull TextView tvEyeCatching, @NonNull TextView tvName,
      @NonNull TextView tvRight, @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.btnNext = btnNext;
    this.epInitialMsg = epInitialMsg;
    this.epIntro = epIntro;
    this.fbTags = fbTags;
    this.ivAgentPic = ivAgentPic;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.llTitle = llTitle;
    this.nestedScrollview = nestedScrollview;
    this.rlPublic = rlPublic;
    this.selectedVoice = selectedVoice;
    this.statusbar = statusbar;
    this.swPublic = swPublic;
    this.swStickOnTop = swStickOnTop;
    this.titleGuideline = titleGuideline;
    this.tvEyeCatching = tvEyeCatching;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is attached nowhere. The
   * caller must place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static ActivityUgcPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would then
    // return parent instead of the layout's own root. parent still supplies LayoutParams, and the
    // add is done manually below.
    View root = inflater.inflate(R.layout.activity_ugc_preview, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block past the return to the throw below.
    // Since id always holds the id just tried, the error names exactly that child.
    missingId: {
      // id is assigned before the call, so a break reports bottom_bg when this result is the null
      // one.
      id = R.id.bottom_bg;
      View bottomBg = m1_2.F(R.id.bottom_bg, rootView);
      if (bottomBg == null) {
        break missingId;
      }
      // Stored as a nested binding, so callers reach its inner views through bottomBg, not through
      // a raw View field.
      CommonBottomBtnBgShadowBinding bindingBottomBg = CommonBottomBtnBgShadowBinding.bind(bottomBg);

      id = R.id.btnNext;
      Button btnNext = (Button) m1_2.F(R.id.btnNext, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.epInitialMsg;
      ExpandableTextView epInitialMsg = (ExpandableTextView) m1_2.F(R.id.epInitialMsg, rootView);
      if (epInitialMsg == null) {
        break missingId;
      }

      id = R.id.epIntro;
      ExpandableTextView epIntro = (ExpandableTextView) m1_2.F(R.id.epIntro, rootView);
      if (epIntro == null) {
        break missingId;
      }

      id = R.id.fbTags;
      FlexboxLayout fbTags = (FlexboxLayout) m1_2.F(R.id.fbTags, rootView);
      if (fbTags == null) {
        break missingId;
      }

      id = R.id.ivAgentPic;
      View ivAgentPic = m1_2.F(R.id.ivAgentPic, rootView);
      if (ivAgentPic == null) {
        break missingId;
      }
      // ivAgentPic is likewise a nested CommonLoadNetImageBinding, though its name suggests a
      // plain image view.
      CommonLoadNetImageBinding bindingIvAgentPic = CommonLoadNetImageBinding.bind(ivAgentPic);

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) m1_2.F(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = (ImageView) m1_2.F(R.id.ivMenu, rootView);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = (ConstraintLayout) m1_2.F(R.id.llTitle, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = (NestedScrollView) m1_2.F(R.id.nestedScrollview, rootView);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rlPublic;
      RelativeLayout rlPublic = (RelativeLayout) m1_2.F(R.id.rlPublic, rootView);
      if (rlPublic == null) {
        break missingId;
      }

      id = R.id.selectedVoice;
      CharacterSelectVoiceItemView selectedVoice = (CharacterSelectVoiceItemView) m1_2.F(R.id.selectedVoice, rootView);
      if (selectedVoice == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // A third nested binding; ActivityUserProfileBinding and the other layouts bind statusbar
      // the same way.
      CommonStatusBarBinding bindingStatusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.swPublic;
      SwitcherView swPublic = (SwitcherView) m1_2.F(R.id.swPublic, rootView);
      if (swPublic == null) {
        break missingId;
      }

      // The resource is snake case while the field is camel case, so an error here shows
      // sw_stick_on_top, not swStickOnTop.
      id = R.id.sw_stick_on_top;
      SwitcherView swStickOnTop = (SwitcherView) m1_2.F(R.id.sw_stick_on_top, rootView);
      if (swStickOnTop == null) {
        break missingId;
      }

      id = R.id.titleGuideline;
      Guideline titleGuideline = (Guideline) m1_2.F(R.id.titleGuideline, rootView);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.tvEyeCatching;
      TextView tvEyeCatching = (TextView) m1_2.F(R.id.tvEyeCatching, rootView);
      if (tvEyeCatching == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) m1_2.F(R.id.tvRight, rootView);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitleLeft;
      TextView tvTitleLeft = (TextView) m1_2.F(R.id.tvTitleLeft, rootView);
      if (tvTitleLeft == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityUgcPreviewBinding((ConstraintLayout) rootView, bindingBottomBg, btnNext,
          epInitialMsg, epIntro, fbTags, bindingIvAgentPic, ivClose, ivMenu, llTitle,
          nestedScrollview, rlPublic, selectedVoice, bindingStatusbar, swPublic, swStickOnTop,
          titleGuideline, tvEyeCatching, tvName, tvRight, tvTitleLeft);
    }
    // Example: if tvName is absent, id is R.id.tvName, getResourceName gives
    // "<package>:id/tvName", and the message reads "Missing required view with ID:
    // <package>:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
