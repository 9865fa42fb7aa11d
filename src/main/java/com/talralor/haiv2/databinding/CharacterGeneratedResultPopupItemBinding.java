/*
 * Binds one item of the character generated result popup: a main image, a selector image and
 * border, a Lottie loading animation and a progress text. Both inflate overloads end in bind,
 * which checks the five children in a fixed order. It constructs the binding only when all five
 * are present and otherwise throws naming the first missing id. The root must be a
 * ConstraintLayout or the final cast fails.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CharacterGeneratedResultPopupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelector;

  /**
   * Typed as LottieAnimationView, so the view under iv_loading must be that class or a subclass,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final ImageView selectorBorder;

  @NonNull
  public final TextView tvProgress;

  private CharacterGeneratedResultPopupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgSelector,
      @NonNull LottieAnimationView ivLoading, @NonNull ImageView selectorBorder,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelector = imgSelector;
    this.ivLoading = ivLoading;
    this.selectorBorder = selectorBorder;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not applied against a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static CharacterGeneratedResultPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterGeneratedResultPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately means a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.character_generated_result_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacterGeneratedResultPopupItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id an error names: with both img_selector and tv_progress absent,
    // the message reports img_selector.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) m1_2.F(id, rootView);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_selector;
      ImageView imgSelector = (ImageView) m1_2.F(id, rootView);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = (LottieAnimationView) m1_2.F(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.selector_border;
      ImageView selectorBorder = (ImageView) m1_2.F(id, rootView);
      if (selectorBorder == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) m1_2.F(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass, so a missing child is always
      // reported before a wrong root type.
      return new CharacterGeneratedResultPopupItemBinding((ConstraintLayout) rootView, img,
          imgSelector, ivLoading, selectorBorder, tvProgress);
    }
    // id still holds the value set just before the failing lookup, so getResourceName names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
