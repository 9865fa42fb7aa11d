/*
 * Binds the create_launch_selector_layout root and its three child views: blank, ivCreateCharacter
 * and ivRolePlay. The inflate overloads build the layout and pass its root to bind. Bind checks
 * each id in that order and throws at the first one that is missing. All three are held as plain
 * View references, so callers can use them only through the View API without casting.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CreateLaunchSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View reference; callers use it only through the View API unless they cast it.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final View ivCreateCharacter;

  @NonNull
  public final View ivRolePlay;

  private CreateLaunchSelectorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blank, @NonNull View ivCreateCharacter, @NonNull View ivRolePlay) {
    this.rootView = rootView;
    this.blank = blank;
    this.ivCreateCharacter = ivCreateCharacter;
    this.ivRolePlay = ivRolePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateLaunchSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateLaunchSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so the new root is what
    // gets bound.
    View root = inflater.inflate(R.layout.create_launch_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateLaunchSelectorLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break the exception names the missing view.
    int id;
    missingId: {
      id = R.id.blank;
      View blank = m1_2.F(id, rootView);
      if (blank == null) {
        break missingId;
      }

      id = R.id.ivCreateCharacter;
      View ivCreateCharacter = m1_2.F(id, rootView);
      if (ivCreateCharacter == null) {
        break missingId;
      }

      id = R.id.ivRolePlay;
      View ivRolePlay = m1_2.F(id, rootView);
      if (ivRolePlay == null) {
        break missingId;
      }

      // Reached only when blank, ivCreateCharacter and ivRolePlay were all found; a root that is
      // not a ConstraintLayout throws ClassCastException at this cast.
      return new CreateLaunchSelectorLayoutBinding((ConstraintLayout) rootView, blank,
          ivCreateCharacter, ivRolePlay);
    }
    // The full resource name makes the failing id readable, for example ":id/ivRolePlay" when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
