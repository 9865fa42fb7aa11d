/*
 * Binds the activity_account_input layout. inflate builds the view tree and passes its root to
 * bind, which calls m1_2.F with each required id and the root. bind stops at the first null
 * result; otherwise it returns a binding holding every typed view. The statusbar result is wrapped
 * in a CommonStatusBarBinding rather than kept as a raw view. On a null result, the id recorded
 * last is turned into a resource name for the thrown NullPointerException, so a partly filled
 * binding is never returned.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_account_input layout file.
 */
public final class ActivityAccountInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button login;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText username;

  private ActivityAccountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button login, @NonNull Toolbar myToolbar,
      @NonNull CommonStatusBarBinding statusbar, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull EditText username) {
    this.rootView = rootView;
    this.container = container;
    this.login = login;
    this.myToolbar = myToolbar;
    this.statusbar = statusbar;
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
  public static ActivityAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes inflate return the
    // layout root rather than the parent, so bind always receives the root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_account_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInputBinding bind(@NonNull View rootView) {
    // Set before each required lookup, so after a break it holds the id whose result was null.
    int id;
    missingId: {
      // No lookup is made here: the root itself is the container, so rootView and container are
      // the same object. The cast throws ClassCastException if the layout root is another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.login;
      Button login = m1_2.F(R.id.login, rootView);
      if (login == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = m1_2.F(R.id.my_toolbar, rootView);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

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

      return new ActivityAccountInputBinding((ConstraintLayout) rootView, container, login,
          myToolbar, binding_statusbar, tvTip, tvTitle, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
