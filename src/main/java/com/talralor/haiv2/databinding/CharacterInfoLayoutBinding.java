/*
 * Binds the character info layout: a FlowLayout under fl_desc, a page-up image, an eye-catching
 * text and a title. The inflate overloads only inflate character_info_layout and forward to bind.
 * bind requires all four children, taken in a fixed order, before calling the private constructor,
 * and otherwise throws naming the first absent id.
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
import com.talralor.haiv2.base.customview.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class CharacterInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FlowLayout is the project's own view class; bind casts the view found under fl_desc to it.
   */
  @NonNull
  public final FlowLayout flDesc;

  @NonNull
  public final ImageView ivPageUp;

  @NonNull
  public final TextView tvEyeCatching;

  @NonNull
  public final TextView tvTitle;

  private CharacterInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flDesc, @NonNull ImageView ivPageUp,
      @NonNull TextView tvEyeCatching, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flDesc = flDesc;
    this.ivPageUp = ivPageUp;
    this.tvEyeCatching = tvEyeCatching;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharacterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; when attachToParent is true,
    // the addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.character_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacterInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out of this block, so later lookups are skipped and id keeps
    // the failing value.
    missingId: {
      id = R.id.fl_desc;
      FlowLayout flDesc = (FlowLayout) m1_2.F(id, rootView);
      if (flDesc == null) {
        break missingId;
      }

      id = R.id.iv_page_up;
      ImageView ivPageUp = (ImageView) m1_2.F(id, rootView);
      if (ivPageUp == null) {
        break missingId;
      }

      // This layout uses the id tvEyeCatching, whereas the detail page binding looks up
      // tv_eyeCatching; each binding resolves only its own layout's ids.
      id = R.id.tvEyeCatching;
      TextView tvEyeCatching = (TextView) m1_2.F(id, rootView);
      if (tvEyeCatching == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new CharacterInfoLayoutBinding((ConstraintLayout) rootView, flDesc, ivPageUp,
          tvEyeCatching, tvTitle);
    }
    // If tv_title alone is missing, for example, the three earlier lookups succeed and the message
    // then names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
