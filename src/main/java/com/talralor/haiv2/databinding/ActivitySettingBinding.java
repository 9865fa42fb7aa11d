/*
 * Holds typed references to the settings screen's views from the activity_setting layout. The
 * inflate overloads create the layout and pass its root to bind. bind checks nine required IDs in
 * order, wraps the two includes, statusbar and titleBar, in their own child bindings, and then
 * calls the private constructor. The first ID whose value is null ends the checks and is named in
 * a NullPointerException, so no instance is built with a missing view.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlDeleteCount;

  @NonNull
  public final RelativeLayout rlEditProfile;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlTermService;

  /**
   * These two fields hold child bindings, not plain views: bind stores the results of
   * CommonStatusBarBinding.bind and TitlebarLefttextBinding.bind for the two included layouts.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TitlebarLefttextBinding titleBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout parameters, and addView
    // below does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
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

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlDeleteCount, @NonNull RelativeLayout rlEditProfile,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlTermService,
      @NonNull CommonStatusBarBinding statusbar, @NonNull TitlebarLefttextBinding titleBar,
      @NonNull TextView tvContact, @NonNull TextView tvLogout, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlDeleteCount = rlDeleteCount;
    this.rlEditProfile = rlEditProfile;
    this.rlPrivacy = rlPrivacy;
    this.rlTermService = rlTermService;
    this.statusbar = statusbar;
    this.titleBar = titleBar;
    this.tvContact = tvContact;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  /**
   * Each found view is cast to its field's type, and rootView to ConstraintLayout at the end, so a
   * wrong widget type fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked and still holds it after a break. For example, if the titleBar
    // value is null while the five earlier checks passed, R.id.titleBar is reported.
    int id;
    missingId: {
      id = R.id.rlDeleteCount;
      RelativeLayout rlDeleteCount = (RelativeLayout) m1_2.F(R.id.rlDeleteCount, rootView);
      if (rlDeleteCount == null) {
        break missingId;
      }

      id = R.id.rlEditProfile;
      RelativeLayout rlEditProfile = (RelativeLayout) m1_2.F(R.id.rlEditProfile, rootView);
      if (rlEditProfile == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      RelativeLayout rlPrivacy = (RelativeLayout) m1_2.F(R.id.rlPrivacy, rootView);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rlTermService;
      RelativeLayout rlTermService = (RelativeLayout) m1_2.F(R.id.rlTermService, rootView);
      if (rlTermService == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The child binding is built as soon as its root is found, before the checks that follow.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.titleBar;
      View titleBar = m1_2.F(R.id.titleBar, rootView);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarLefttextBinding binding_titleBar = TitlebarLefttextBinding.bind(titleBar);

      id = R.id.tvContact;
      TextView tvContact = (TextView) m1_2.F(R.id.tvContact, rootView);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = (TextView) m1_2.F(R.id.tvLogout, rootView);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) m1_2.F(R.id.tvVersion, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, rlDeleteCount, rlEditProfile, rlPrivacy, rlTermService, binding_statusbar, binding_titleBar, tvContact, tvLogout, tvVersion);
    }
    // Converts the numeric ID to its resource name, so the exception says which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
