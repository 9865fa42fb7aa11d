/*
 * Exposes the video exhaust layout's root ConstraintLayout and six required children, three image
 * views and three text views, as final fields. inflate creates the layout unattached, optionally
 * adds it to the parent, then hands the root to bind. bind passes each id with the root to m1_2.F
 * in a fixed order and throws at the first null result, naming that view's resource. An instance
 * therefore exists only when all six are present.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class VideoExhaustLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and only after its null checks pass.
   */
  private VideoExhaustLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView background, @NonNull ImageView close, @NonNull TextView continueBtn,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.background = background;
    this.close = close;
    this.continueBtn = continueBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoExhaustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the returned root is detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoExhaustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.video_exhaust_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoExhaustLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump straight to the error path while id still holds
    // the failing view's id.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = m1_2.F(R.id.avatar, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = m1_2.F(R.id.background, rootView);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = m1_2.F(R.id.close, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = m1_2.F(R.id.continueBtn, rootView);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = m1_2.F(R.id.subtitle, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = m1_2.F(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      return new VideoExhaustLayoutBinding((ConstraintLayout) rootView, avatar, background, close,
          continueBtn, subtitle, title);
    }
    // getResourceName converts the id to its readable name for the message, resolving it through
    // the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
