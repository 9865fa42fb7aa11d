/*
 * Binds the activity_verify_email_code layout: inflate builds the root and bind fills nine public
 * fields from it. container is the root itself, and the other eight come from m1_2.F calls, each
 * checked for null. statusbar is wrapped in a CommonStatusBarBinding. A null result throws a
 * NullPointerException that names that id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVerifyEmailCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final Button next;

  @NonNull
  public final Button resend;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText verifyCode;

  private ActivityVerifyEmailCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Toolbar myToolbar, @NonNull Button next,
      @NonNull Button resend, @NonNull CommonStatusBarBinding statusbar, @NonNull TextView tvCountdown,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull EditText verifyCode) {
    // rootView and container receive the same object from bind.
    this.rootView = rootView;
    this.container = container;
    this.myToolbar = myToolbar;
    this.next = next;
    this.resend = resend;
    this.statusbar = statusbar;
    this.tvCountdown = tvCountdown;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_verify_email_code, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is not checked by id, so it can never trigger the missing-view error and always
      // equals getRoot(). The cast runs before any check, so a root of another type fails with
      // ClassCastException before any id is tried.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each call so a break reports this exact resource.
      id = R.id.my_toolbar;
      Toolbar myToolbar = (Toolbar) m1_2.F(R.id.my_toolbar, rootView);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = (Button) m1_2.F(R.id.next, rootView);
      if (next == null) {
        break missingId;
      }

      id = R.id.resend;
      Button resend = (Button) m1_2.F(R.id.resend, rootView);
      if (resend == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // statusbar is stored as a nested binding, not a raw view.
      CommonStatusBarBinding bindingStatusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) m1_2.F(R.id.tv_countdown, rootView);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) m1_2.F(R.id.tv_subtitle, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) m1_2.F(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = (EditText) m1_2.F(R.id.verify_code, rootView);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only when all eight checks pass; rootView is passed twice, as the root and as
      // container.
      return new ActivityVerifyEmailCodeBinding((ConstraintLayout) rootView, container, myToolbar,
          next, resend, bindingStatusbar, tvCountdown, tvSubtitle, tvTitle, verifyCode);
    }
    // Example: with verify_code absent, the message ends with "<package>:id/verify_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
