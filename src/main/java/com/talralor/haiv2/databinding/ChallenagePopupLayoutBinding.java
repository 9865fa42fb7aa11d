/*
 * Binds the challenage_popup_layout, a ConstraintLayout root with three required children: two
 * plain Views and an ImageView. inflate builds the tree and passes it to bind. bind resolves the
 * children by id and creates the binding through the private constructor, or throws
 * NullPointerException naming the first id not found.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChallenagePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView btnStart;

  /**
   * Kept as a plain View, like background, so bind applies no cast and any view class under
   * R.id.iv_close is accepted.
   */
  @NonNull
  public final View ivClose;

  private ChallenagePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView btnStart, @NonNull View ivClose) {
    this.rootView = rootView;
    this.background = background;
    this.btnStart = btnStart;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallenagePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallenagePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. Attaching is done by hand and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.challenage_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallenagePopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go background, btn_start, iv_close. With btn_start absent, the exception names it
    // and iv_close is never checked.
    missingId: {
      id = R.id.background;
      View background = m1_2.F(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = (ImageView) m1_2.F(id, rootView);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      View ivClose = m1_2.F(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      return new ChallenagePopupLayoutBinding((ConstraintLayout) rootView, background, btnStart,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
