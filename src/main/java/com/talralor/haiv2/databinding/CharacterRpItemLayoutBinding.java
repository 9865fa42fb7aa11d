/*
 * Inflates character_rp_item_layout and binds nine child views of its ConstraintLayout root,
 * including a ConstraintLayout Group, into final fields. Both inflate overloads feed bind. bind
 * checks ids in field order and either returns a fully populated binding through the private
 * constructor or throws, naming the first missing id. getRoot returns the root that bind cast.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CharacterRpItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group pushes its visibility onto every view it references, so toggling it
   * shows or hides those views together.
   */
  @NonNull
  public final Group blurs;

  @NonNull
  public final TextView hotValue;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRpBg;

  @NonNull
  public final TextView likeValue;

  @NonNull
  public final TextView tvBlurText;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static CharacterRpItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterRpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.character_rp_item_layout, parent, false);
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

  private CharacterRpItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group blurs,
      @NonNull TextView hotValue, @NonNull ImageView ivBlur, @NonNull ImageView ivLock,
      @NonNull ImageView ivRpBg, @NonNull TextView likeValue, @NonNull TextView tvBlurText,
      @NonNull TextView tvPlay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blurs = blurs;
    this.hotValue = hotValue;
    this.ivBlur = ivBlur;
    this.ivLock = ivLock;
    this.ivRpBg = ivRpBg;
    this.likeValue = likeValue;
    this.tvBlurText = tvBlurText;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CharacterRpItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If hot_value is found but iv_blur is not, the break leaves
    // id at R.id.iv_blur and the message names it.
    int id;
    missingId: {
      id = R.id.blurs;
      Group blurs = (Group) m1_2.F(id, rootView);
      if (blurs == null) {
        break missingId;
      }

      id = R.id.hot_value;
      TextView hotValue = (TextView) m1_2.F(id, rootView);
      if (hotValue == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = (ImageView) m1_2.F(id, rootView);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) m1_2.F(id, rootView);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_rp_bg;
      ImageView ivRpBg = (ImageView) m1_2.F(id, rootView);
      if (ivRpBg == null) {
        break missingId;
      }

      id = R.id.like_value;
      TextView likeValue = (TextView) m1_2.F(id, rootView);
      if (likeValue == null) {
        break missingId;
      }

      id = R.id.tv_blur_text;
      TextView tvBlurText = (TextView) m1_2.F(id, rootView);
      if (tvBlurText == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = (TextView) m1_2.F(id, rootView);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups are non-null by this point. The ConstraintLayout cast is the only
      // remaining failure, and it raises a ClassCastException rather than the NullPointerException
      // below.
      return new CharacterRpItemLayoutBinding((ConstraintLayout) rootView, blurs, hotValue, ivBlur,
          ivLock, ivRpBg, likeValue, tvBlurText, tvPlay, tvTitle);
    }
    // id is always one of the R.id constants assigned above, so getResourceName has a real
    // resource to name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
