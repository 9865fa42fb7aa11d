/*
 * Binds the views of the password-entry layout, including the password field, its show toggle and
 * the next button, to final fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child in order and wraps the included status bar in its own
 * binding. The container field is the root itself, not a looked-up child. A missing child makes
 * bind throw with that child's id.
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

public final class ActivityPasswordEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstPwd;

  /**
   * Refers to the same object as rootView, so container and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final Button next;

  @NonNull
  public final ImageView showPwd;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * container and rootView arrive as the same reference from bind; nothing here checks or relies
   * on that.
   */
  private ActivityPasswordEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstPwd, @NonNull ConstraintLayout container,
      @NonNull EditText etPwd, @NonNull Toolbar myToolbar, @NonNull Button next,
      @NonNull ImageView showPwd, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvPwdTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFirstPwd = clFirstPwd;
    this.container = container;
    this.etPwd = etPwd;
    this.myToolbar = myToolbar;
    this.next = next;
    this.showPwd = showPwd;
    this.statusbar = statusbar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPwdTip = tvPwdTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast, which is also the container field.
    return rootView;
  }

  @NonNull
  public static ActivityPasswordEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params; the caller must
    // add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordEntryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_password_entry, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordEntryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_first_pwd;
      ConstraintLayout clFirstPwd = (ConstraintLayout) m1_2.F(id, rootView);
      if (clFirstPwd == null) {
        break missingId;
      }

      // No lookup is made for container: the root itself is cast and reused, so it can never
      // trigger the break, and a root that is not a ConstraintLayout throws ClassCastException
      // here, before the later ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_pwd;
      EditText etPwd = (EditText) m1_2.F(id, rootView);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = (Toolbar) m1_2.F(id, rootView);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = (Button) m1_2.F(id, rootView);
      if (next == null) {
        break missingId;
      }

      id = R.id.showPwd;
      ImageView showPwd = (ImageView) m1_2.F(id, rootView);
      if (showPwd == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The status bar include is wrapped only after its null check, and the field keeps this
      // wrapper rather than the raw View.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = (TextView) m1_2.F(id, rootView);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = (TextView) m1_2.F(id, rootView);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as the container field.
      return new ActivityPasswordEntryBinding(container, clFirstPwd, container, etPwd, myToolbar,
          next, showPwd, binding_statusbar, tvForgetPwd, tvPwdTip, tvTitle);
    }
    // The id still holds the value set just before the failed lookup, so the message names the
    // first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
