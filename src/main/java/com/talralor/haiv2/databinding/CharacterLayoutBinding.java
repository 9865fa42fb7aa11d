/*
 * Inflates character_layout and binds its ConstraintLayout root together with six child views and
 * an included status bar. The status bar view is not stored directly. bind wraps it in a
 * CommonStatusBarBinding by calling that class's own bind, so the included layout is resolved as
 * part of this one. bind is the only caller of the private constructor and throws on the first
 * missing id.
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
import com.talralor.haiv2.home.character.CharacterWaitView;
import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.viewbinding.ViewBinding;

public final class CharacterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ImageView ivDislikeOperation;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLikeOperation;

  @NonNull
  public final CharacterWaitView llCharacterWait;

  /**
   * Nested binding for the included status bar; its children are reached through this object
   * rather than as direct views of this root.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public static CharacterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the parent only lends layout params. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.character_layout, parent, false);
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

  private CharacterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardStackView cardStackView, @NonNull ImageView ivDislikeOperation,
      @NonNull ImageView ivFilter, @NonNull ImageView ivLikeOperation,
      @NonNull CharacterWaitView llCharacterWait, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.ivDislikeOperation = ivDislikeOperation;
    this.ivFilter = ivFilter;
    this.ivLikeOperation = ivLikeOperation;
    this.llCharacterWait = llCharacterWait;
    this.statusbar = statusbar;
    this.title = title;
  }

  @NonNull
  public static CharacterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardStackView;
      CardStackView cardStackView = (CardStackView) m1_2.F(id, rootView);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.iv_dislike_operation;
      ImageView ivDislikeOperation = (ImageView) m1_2.F(id, rootView);
      if (ivDislikeOperation == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = (ImageView) m1_2.F(id, rootView);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_like_operation;
      ImageView ivLikeOperation = (ImageView) m1_2.F(id, rootView);
      if (ivLikeOperation == null) {
        break missingId;
      }

      id = R.id.ll_character_wait;
      CharacterWaitView llCharacterWait = (CharacterWaitView) m1_2.F(id, rootView);
      if (llCharacterWait == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // The include is looked up as an untyped View because only its root is needed here; its
      // children are typed by the nested binding.
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // This runs before title is looked up, so any exception thrown by
      // CommonStatusBarBinding.bind propagates out of this method ahead of the title check and
      // bypasses the missingId label.
      CommonStatusBarBinding binding__statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new CharacterLayoutBinding((ConstraintLayout) rootView, cardStackView,
          ivDislikeOperation, ivFilter, ivLikeOperation, llCharacterWait, binding__statusbar, title
      );
    }
    // id still holds the last id assigned. For example, if cardStackView and iv_dislike_operation
    // were found but iv_filter was not, the message names iv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
