/*
 * Ties the create_role_play_layout screen to typed fields. These are a hint title, a back button,
 * a HaiRadioGroup, a start button, an included status bar, a SwitcherView, a title, a
 * ScrollableTextView description and a rewrite text, all under a ConstraintLayout root. Both
 * inflate overloads hand the root to bind. bind checks nine ids in a fixed order, wraps the status
 * bar view in its own binding, and constructs this binding only when all nine lookups succeed.
 * Otherwise it throws naming the first missing id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.HaiRadioGroup;
import com.talralor.haiv2.base.customview.ScrollableTextView;
import com.talralor.haiv2.base.customview.SwitcherView;

import androidx.viewbinding.ViewBinding;

public final class CreateRolePlayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editHintTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HaiRadioGroup radioGroup;

  @NonNull
  public final TextView startRolePlay;

  /**
   * Holds the binding produced from the statusbar view rather than the raw view, so the included
   * layout's parts are reached through that object.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final SwitcherView swPublic;

  @NonNull
  public final TextView title;

  @NonNull
  public final ScrollableTextView tvDesc;

  @NonNull
  public final TextView tvRewrite;

  private CreateRolePlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editHintTitle, @NonNull ImageView ivBack,
      @NonNull HaiRadioGroup radioGroup, @NonNull TextView startRolePlay,
      @NonNull CommonStatusBarBinding statusbar, @NonNull SwitcherView swPublic,
      @NonNull TextView title, @NonNull ScrollableTextView tvDesc, @NonNull TextView tvRewrite) {
    this.rootView = rootView;
    this.editHintTitle = editHintTitle;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.startRolePlay = startRolePlay;
    this.statusbar = statusbar;
    this.swPublic = swPublic;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvRewrite = tvRewrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRolePlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRolePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does so on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.create_role_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRolePlayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run edit_hint_title, ivBack, radioGroup, start_role_play, statusbar, sw_public,
    // title, tv_desc, tv_rewrite. The first null ends the search, so if ivBack and title are both
    // missing, only R.id.ivBack is reported.
    missingId: {
      id = R.id.edit_hint_title;
      TextView editHintTitle = (TextView) m1_2.F(id, rootView);
      if (editHintTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) m1_2.F(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      HaiRadioGroup radioGroup = (HaiRadioGroup) m1_2.F(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.start_role_play;
      TextView startRolePlay = (TextView) m1_2.F(id, rootView);
      if (startRolePlay == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // This result is left as a plain View because it is only passed on to
      // CommonStatusBarBinding.bind, not stored directly.
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises therefore
      // surfaces before sw_public, title, tv_desc or tv_rewrite are checked.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.sw_public;
      SwitcherView swPublic = (SwitcherView) m1_2.F(id, rootView);
      if (swPublic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ScrollableTextView tvDesc = (ScrollableTextView) m1_2.F(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rewrite;
      TextView tvRewrite = (TextView) m1_2.F(id, rootView);
      if (tvRewrite == null) {
        break missingId;
      }

      // Each cast above assumes the view found under that id has the declared widget type. A
      // mismatch throws ClassCastException, not the missing-view error.
      return new CreateRolePlayLayoutBinding((ConstraintLayout) rootView, editHintTitle, ivBack,
          radioGroup, startRolePlay, binding_statusbar, swPublic, title, tvDesc, tvRewrite);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
