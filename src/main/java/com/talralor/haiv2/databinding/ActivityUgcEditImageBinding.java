/*
 * Gives typed, final references to the views of the activity_ugc_edit_image layout. inflate builds
 * that layout unattached and passes its root to bind. bind checks 14 ids in a fixed order and
 * throws a NullPointerException naming the first id whose m1_2.F result is null. Only statusbar is
 * an included sub-layout wrapped in its own binding. genBg and referBg are kept as plain View with
 * no cast, and the rest are cast to their field types. The constructor is private, so instances
 * come only from bind.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUgcEditImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final Button btnNext;

  /**
   * A nested ConstraintLayout found under R.id.clRefer, separate from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout clRefer;

  @NonNull
  public final View genBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefer;

  @NonNull
  public final ImageView ivSelectedImg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View referBg;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView tvGenerateTitle;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvReferTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * The parameters are positional and their types repeat (two Button, three ImageView, two View,
   * four TextView), so a swapped pair still compiles but binds the wrong views.
   */
  private ActivityUgcEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGenerate, @NonNull Button btnNext, @NonNull ConstraintLayout clRefer,
      @NonNull View genBg, @NonNull ImageView ivClose, @NonNull ImageView ivRefer,
      @NonNull ImageView ivSelectedImg, @NonNull LinearLayout llTitle, @NonNull View referBg,
      @NonNull CommonStatusBarBinding statusbar, @NonNull TextView tvGenerateTitle,
      @NonNull TextView tvPrompt, @NonNull TextView tvReferTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.btnNext = btnNext;
    this.clRefer = clRefer;
    this.genBg = genBg;
    this.ivClose = ivClose;
    this.ivRefer = ivRefer;
    this.ivSelectedImg = ivSelectedImg;
    this.llTitle = llTitle;
    this.referBg = referBg;
    this.statusbar = statusbar;
    this.tvGenerateTitle = tvGenerateTitle;
    this.tvPrompt = tvPrompt;
    this.tvReferTitle = tvReferTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcEditImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ugc_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcEditImageBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step jumps out of this labeled block with id left at the failed lookup.
    // For example, id is R.id.ivRefer if that lookup yields null after the first five succeed.
    missingId: {
      id = R.id.btnGenerate;
      Button btnGenerate = (Button) m1_2.F(id, rootView);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) m1_2.F(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clRefer;
      ConstraintLayout clRefer = (ConstraintLayout) m1_2.F(id, rootView);
      if (clRefer == null) {
        break missingId;
      }

      id = R.id.genBg;
      // No cast, since the field is a plain View; only the null check applies.
      View genBg = m1_2.F(id, rootView);
      if (genBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) m1_2.F(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRefer;
      ImageView ivRefer = (ImageView) m1_2.F(id, rootView);
      if (ivRefer == null) {
        break missingId;
      }

      id = R.id.ivSelectedImg;
      ImageView ivSelectedImg = (ImageView) m1_2.F(id, rootView);
      if (ivSelectedImg == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) m1_2.F(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.referBg;
      View referBg = m1_2.F(id, rootView);
      if (referBg == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so any exception from the nested bind stops the method
      // before the four text views are checked.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tvGenerateTitle;
      TextView tvGenerateTitle = (TextView) m1_2.F(id, rootView);
      if (tvGenerateTitle == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) m1_2.F(id, rootView);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvReferTitle;
      TextView tvReferTitle = (TextView) m1_2.F(id, rootView);
      if (tvReferTitle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) m1_2.F(id, rootView);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all 14 results are non-null. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityUgcEditImageBinding((ConstraintLayout) rootView, btnGenerate, btnNext,
          clRefer, genBg, ivClose, ivRefer, ivSelectedImg, llTitle, referBg, binding_statusbar,
          tvGenerateTitle, tvPrompt, tvReferTitle, tvRight);
    }
    // getResourceName converts the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
