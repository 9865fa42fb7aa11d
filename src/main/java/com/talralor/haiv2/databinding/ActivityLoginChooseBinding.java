/*
 * Binds the views of the activity_login_choose layout, rooted at a ConstraintLayout, to typed
 * fields. The inflate overloads create the layout detached and forward its root to bind. bind
 * looks up nine child ids in a fixed order, wraps the status bar include in a
 * CommonStatusBarBinding, and passes all the views to the private constructor. The first lookup
 * that returns null aborts binding with a NullPointerException carrying that id's resource name,
 * so no partial binding is returned.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/** View binding for the activity_login_choose layout. */
public final class ActivityLoginChooseBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Bound from R.id.by_sign_up_, whose resource name ends in an underscore that the field name
   * drops.
   */
  @NonNull public final TextView bySignUp;

  @NonNull public final ImageView ivDesc;

  @NonNull public final TextView loginWithFacebookText;

  @NonNull public final TextView loginWithGoogleText;

  /**
   * Each of the three login choices has a RelativeLayout row; only the Facebook and Google rows
   * also have a separately bound text view.
   */
  @NonNull public final RelativeLayout rlLoginWithEmail;

  @NonNull public final RelativeLayout rlLoginWithFacebook;

  @NonNull public final RelativeLayout rlLoginWithGoogle;

  /**
   * Nested binding built in bind from the view under R.id.statusbar.
   */
  @NonNull public final CommonStatusBarBinding statusbar;

  @NonNull public final TextView tvSwitchEnv;

  @NonNull
  public static ActivityLoginChooseBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginChooseBinding inflate(
      @NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_login_choose, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityLoginChooseBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final TextView bySignUp,
      @NonNull final ImageView ivDesc,
      @NonNull final TextView loginWithFacebookText,
      @NonNull final TextView loginWithGoogleText,
      @NonNull final RelativeLayout rlLoginWithEmail,
      @NonNull final RelativeLayout rlLoginWithFacebook,
      @NonNull final RelativeLayout rlLoginWithGoogle,
      @NonNull final CommonStatusBarBinding statusbar,
      @NonNull final TextView tvSwitchEnv) {
    this.rootView = rootView;
    this.bySignUp = bySignUp;
    this.ivDesc = ivDesc;
    this.loginWithFacebookText = loginWithFacebookText;
    this.loginWithGoogleText = loginWithGoogleText;
    this.rlLoginWithEmail = rlLoginWithEmail;
    this.rlLoginWithFacebook = rlLoginWithFacebook;
    this.rlLoginWithGoogle = rlLoginWithGoogle;
    this.statusbar = statusbar;
    this.tvSwitchEnv = tvSwitchEnv;
  }

  @NonNull
  public static ActivityLoginChooseBinding bind(@NonNull final View view) {
    // Holds the id of the current lookup, so that after a break it names the first view that came
    // back null.
    int id;
    missingId: {
      // The ids use snake_case resource names while the fields use camelCase, so renaming an id in
      // the layout means changing the matching R.id constant here.
      id = R.id.by_sign_up_;
      final TextView bySignUp = (TextView) m1_2.F(id, view);
      if (bySignUp != null) {
        id = R.id.iv_desc;
        final ImageView ivDesc = (ImageView) m1_2.F(id, view);
        if (ivDesc != null) {
          id = R.id.login_with_facebook_text;
          final TextView loginWithFacebookText = (TextView) m1_2.F(id, view);
          if (loginWithFacebookText != null) {
            id = R.id.login_with_google_text;
            final TextView loginWithGoogleText = (TextView) m1_2.F(id, view);
            if (loginWithGoogleText != null) {
              id = R.id.rl_login_with_email;
              final RelativeLayout rlLoginWithEmail = (RelativeLayout) m1_2.F(id, view);
              if (rlLoginWithEmail != null) {
                id = R.id.rl_login_with_facebook;
                final RelativeLayout rlLoginWithFacebook = (RelativeLayout) m1_2.F(id, view);
                if (rlLoginWithFacebook != null) {
                  id = R.id.rl_login_with_google;
                  final RelativeLayout rlLoginWithGoogle = (RelativeLayout) m1_2.F(id, view);
                  if (rlLoginWithGoogle != null) {
                    id = R.id.statusbar;
                    final View statusbar = m1_2.F(id, view);
                    if (statusbar != null) {
                      // Created as soon as the status bar view is found, before tvSwitchEnv is
                      // looked up, so anything it throws surfaces ahead of that check.
                      final CommonStatusBarBinding bindingstatusbar =
                          CommonStatusBarBinding.bind(statusbar);
                      id = R.id.tvSwitchEnv;
                      final TextView tvSwitchEnv = (TextView) m1_2.F(id, view);
                      if (tvSwitchEnv != null) {
                        // Reached only when all nine lookups succeed; the root cast comes last, so
                        // a root that is not a ConstraintLayout raises ClassCastException instead.
                        return new ActivityLoginChooseBinding(
                            (ConstraintLayout) view,
                            bySignUp,
                            ivDesc,
                            loginWithFacebookText,
                            loginWithGoogleText,
                            rlLoginWithEmail,
                            rlLoginWithFacebook,
                            rlLoginWithGoogle,
                            bindingstatusbar,
                            tvSwitchEnv);
                      }
                      break missingId;
                    }
                    break missingId;
                  }
                  break missingId;
                }
                break missingId;
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    // For example, if rl_login_with_google is missing, id stays R.id.rl_login_with_google and the
    // message ends with com.talralor.haiv2:id/rl_login_with_google.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
