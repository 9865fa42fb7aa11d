/*
 * Binds the activity_add_profile layout to eleven public view fields, one of which, container, is
 * the root itself. inflate produces the root, and bind checks each m1_2.F result in turn. bind
 * then either builds the binding or throws a NullPointerException naming the id that failed.
 * clSetPhoto is checked first, container is a cast of the root rather than a lookup, and the
 * statusbar include is wrapped in CommonStatusBarBinding.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_add_profile layout file.
 */
public final class ActivityAddProfileBinding implements ViewBinding {
  /**
   * This is the same object as container, since bind passes the root, cast to ConstraintLayout,
   * for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetPhoto;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivChoosePhoto;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final Button next;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText username;

  private ActivityAddProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetPhoto, @NonNull ConstraintLayout container,
      @NonNull ImageView ivChoosePhoto, @NonNull ImageView ivDefault, @NonNull Toolbar myToolbar,
      @NonNull Button next, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TextView textViewSkip, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.clSetPhoto = clSetPhoto;
    this.container = container;
    this.ivChoosePhoto = ivChoosePhoto;
    this.ivDefault = ivDefault;
    this.myToolbar = myToolbar;
    this.next = next;
    this.statusbar = statusbar;
    this.textViewSkip = textViewSkip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added by hand afterwards, so root is always the
    // layout's own root and not the parent; bind depends on that.
    View root = inflater.inflate(R.layout.activity_add_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break on the first null leaves this labeled block, skips the constructor and reaches the
    // throw below. The block never ends normally, because it finishes with a return.
    missingId: {
      id = R.id.cl_set_photo;
      ConstraintLayout clSetPhoto = m1_2.F(R.id.cl_set_photo, rootView);
      if (clSetPhoto == null) {
        break missingId;
      }

      // The root is cast only after clSetPhoto passes; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_choose_photo;
      ImageView ivChoosePhoto = m1_2.F(R.id.iv_choose_photo, rootView);
      if (ivChoosePhoto == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = m1_2.F(R.id.iv_default, rootView);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = m1_2.F(R.id.my_toolbar, rootView);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = m1_2.F(R.id.next, rootView);
      if (next == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The raw include view is wrapped here, right after its null check and before the later ids
      // are tried.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.textViewSkip;
      TextView textViewSkip = m1_2.F(R.id.textViewSkip, rootView);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = m1_2.F(R.id.tv_tip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = m1_2.F(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = m1_2.F(R.id.username, rootView);
      if (username == null) {
        break missingId;
      }

      return new ActivityAddProfileBinding((ConstraintLayout) rootView, clSetPhoto, container,
          ivChoosePhoto, ivDefault, myToolbar, next, binding_statusbar, textViewSkip, tvTip,
          tvTitle, username);
    }
    // Worked example: if cl_set_photo and iv_choose_photo resolve but iv_default gives null, id
    // was last set to R.id.iv_default. getResourceName then yields its full name, in the form
    // package:id/iv_default, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
