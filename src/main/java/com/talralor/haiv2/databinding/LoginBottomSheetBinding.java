/*
 * Binds the login_bottom_sheet layout: a ConstraintLayout root holding a Button and an ImageView.
 * The inflate overloads create the tree, optionally attach it to the given parent, and hand it to
 * bind. bind requires both ids, login before tip, and throws with the resource name of the first
 * one that yields null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class LoginBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView tip;

  @NonNull
  public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_bottom_sheet, parent, false);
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

  private LoginBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button login,
      @NonNull ImageView tip) {
    this.rootView = rootView;
    this.login = login;
    this.tip = tip;
  }

  @NonNull
  public static LoginBottomSheetBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the child view that was not found.
    int id;
    missingId: {
      id = R.id.login;
      Button login = (Button) m1_2.F(id, rootView);
      if (login == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = (ImageView) m1_2.F(id, rootView);
      if (tip == null) {
        break missingId;
      }

      // Reached only when both views were found. Throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LoginBottomSheetBinding((ConstraintLayout) rootView, login, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
