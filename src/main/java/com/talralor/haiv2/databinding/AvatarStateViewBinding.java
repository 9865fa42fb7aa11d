/*
 * Gives typed access to the avatar_state_view layout: a ConstraintLayout root with an avatar
 * ImageView and the dreamButton, rebuildButton and state_text TextViews. inflate funnels into
 * bind, which checks the four IDs in order and builds the binding only if all are present.
 * Otherwise bind throws a NullPointerException that names the first missing ID.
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

import androidx.viewbinding.ViewBinding;

/**
 * 用户头像状态组合view布局
 *
 */
public final class AvatarStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView dreamButton;

  @NonNull
  public final TextView rebuildButton;

  @NonNull
  public final TextView stateText;

  /**
   * Private; bind is the only caller, and it calls this only after every view has been checked.
   */
  private AvatarStateViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView dreamButton, @NonNull TextView rebuildButton,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dreamButton = dreamButton;
    this.rebuildButton = rebuildButton;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarStateViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the root itself and the parent only lends
    // layout parameters. Adding the view afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.avatar_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarStateViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is avatar, dreamButton, rebuildButton, state_text. A null result leaves id on that
    // view's ID and jumps past the return.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) m1_2.F(R.id.avatar, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dreamButton;
      TextView dreamButton = (TextView) m1_2.F(R.id.dreamButton, rootView);
      if (dreamButton == null) {
        break missingId;
      }

      id = R.id.rebuildButton;
      TextView rebuildButton = (TextView) m1_2.F(R.id.rebuildButton, rootView);
      if (rebuildButton == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = (TextView) m1_2.F(R.id.state_text, rootView);
      if (stateText == null) {
        break missingId;
      }

      return new AvatarStateViewBinding((ConstraintLayout) rootView, avatar, dreamButton,
          rebuildButton, stateText);
    }
    // Reached only through a break, so id is the first ID whose lookup gave null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
