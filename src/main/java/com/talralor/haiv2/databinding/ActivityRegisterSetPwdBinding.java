/*
 * Collects the views of the activity_register_set_pwd layout behind final, non-null fields.
 * Control runs from either inflate overload into bind, which checks fourteen ids in a fixed order.
 * bind builds the object only if every check passes; otherwise it throws NullPointerException with
 * the name of the first id whose lookup returned null. The container field is not looked up at
 * all: it is the root view itself, so container and getRoot refer to the same object.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRegisterSetPwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same reference here as it passes for container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirmPwd;

  @NonNull
  public final ConstraintLayout clFirstPwd;

  /**
   * The same object as rootView rather than a child found by id, so changes made through container
   * apply to the layout root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final Button next;

  @NonNull
  public final ImageView showConfirmPwd;

  @NonNull
  public final ImageView showPwd;

  /**
   * A nested binding over the included status bar view, not the view itself.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView tvConfirmPwdTip;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that construction goes through bind, which guarantees every argument is non-null
   * and correctly typed.
   */
  private ActivityRegisterSetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfirmPwd, @NonNull ConstraintLayout clFirstPwd,
      @NonNull ConstraintLayout container, @NonNull EditText etConfirmPwd, @NonNull EditText etPwd,
      @NonNull Toolbar myToolbar, @NonNull Button next, @NonNull ImageView showConfirmPwd,
      @NonNull ImageView showPwd, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TextView tvConfirmPwdTip, @NonNull TextView tvPwdTip, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clConfirmPwd = clConfirmPwd;
    this.clFirstPwd = clFirstPwd;
    this.container = container;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.myToolbar = myToolbar;
    this.next = next;
    this.showConfirmPwd = showConfirmPwd;
    this.showPwd = showPwd;
    this.statusbar = statusbar;
    this.tvConfirmPwdTip = tvConfirmPwdTip;
    this.tvPwdTip = tvPwdTip;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-supplied layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. A true value would make inflate return
    // the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_register_set_pwd, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the returned view as the layout root; a null
      // parent with a true flag fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_confirm_pwd;
      // The first check. If cl_confirm_pwd is absent, the exception names it regardless of which
      // other ids are also missing.
      ConstraintLayout clConfirmPwd = (ConstraintLayout) m1_2.F(id, rootView);
      if (clConfirmPwd == null) {
        break missingId;
      }

      id = R.id.cl_first_pwd;
      ConstraintLayout clFirstPwd = (ConstraintLayout) m1_2.F(id, rootView);
      if (clFirstPwd == null) {
        break missingId;
      }

      // No lookup and no null check here, and id is left unchanged. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException before any later id is examined.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = (EditText) m1_2.F(id, rootView);
      if (etConfirmPwd == null) {
        break missingId;
      }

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
      // Checked after my_toolbar, so if both are absent the message names my_toolbar.
      Button next = (Button) m1_2.F(id, rootView);
      if (next == null) {
        break missingId;
      }

      id = R.id.show_confirm_pwd;
      ImageView showConfirmPwd = (ImageView) m1_2.F(id, rootView);
      if (showConfirmPwd == null) {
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
      // Built only after its root view is confirmed non-null; the include is exposed through its
      // own binding fields.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tv_confirm_pwd_tip;
      TextView tvConfirmPwdTip = (TextView) m1_2.F(id, rootView);
      if (tvConfirmPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = (TextView) m1_2.F(id, rootView);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      TextView tvSubtitle1 = (TextView) m1_2.F(id, rootView);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = (TextView) m1_2.F(id, rootView);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; it yields the same reference as container, so both
      // fields point at one view.
      return new ActivityRegisterSetPwdBinding((ConstraintLayout) rootView, clConfirmPwd,
          clFirstPwd, container, etConfirmPwd, etPwd, myToolbar, next, showConfirmPwd, showPwd,
          binding_statusbar, tvConfirmPwdTip, tvPwdTip, tvSubtitle1, tvSubtitle2, tvTitle);
    }
    // Each path into this line comes from a break that follows an assignment to id, so the name
    // always matches the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
