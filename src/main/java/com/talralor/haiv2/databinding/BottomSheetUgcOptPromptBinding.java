/*
 * Wraps the bottom_sheet_ugc_opt_prompt layout so callers reach its ten required child views
 * through typed final fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds each child by id in a fixed order and passes them,
 * with the root, to the private constructor. Because instances come only from bind, a returned
 * binding has no null field. A missing child instead ends bind with a NullPointerException that
 * names its id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetUgcOptPromptBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final EditText etPromptKeyword;

  @NonNull
  public final LottieAnimationView ivImageLoading;

  @NonNull
  public final TextView tvAutoPrompt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOptPrompt;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvSwitchEdit;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private BottomSheetUgcOptPromptBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clEdit,
      @NonNull EditText etPromptKeyword, @NonNull LottieAnimationView ivImageLoading,
      @NonNull TextView tvAutoPrompt, @NonNull TextView tvConfirm, @NonNull TextView tvOptPrompt,
      @NonNull TextView tvRedo, @NonNull TextView tvSwitchEdit, @NonNull View view1) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clEdit = clEdit;
    this.etPromptKeyword = etPromptKeyword;
    this.ivImageLoading = ivImageLoading;
    this.tvAutoPrompt = tvAutoPrompt;
    this.tvConfirm = tvConfirm;
    this.tvOptPrompt = tvOptPrompt;
    this.tvRedo = tvRedo;
    this.tvSwitchEdit = tvSwitchEdit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUgcOptPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUgcOptPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, so the view is added at most once whatever
    // the flag.
    View root = inflater.inflate(R.layout.bottom_sheet_ugc_opt_prompt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUgcOptPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before checking the lookup result, so breaking out of this
    // labelled block leaves id naming the first missing child. For example, if clBottom is found
    // but clEdit is not, id holds R.id.clEdit and the eight later lookups never run.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) m1_2.F(id, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = (ConstraintLayout) m1_2.F(id, rootView);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.etPromptKeyword;
      EditText etPromptKeyword = (EditText) m1_2.F(id, rootView);
      if (etPromptKeyword == null) {
        break missingId;
      }

      id = R.id.ivImageLoading;
      LottieAnimationView ivImageLoading = (LottieAnimationView) m1_2.F(id, rootView);
      if (ivImageLoading == null) {
        break missingId;
      }

      id = R.id.tvAutoPrompt;
      TextView tvAutoPrompt = (TextView) m1_2.F(id, rootView);
      if (tvAutoPrompt == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) m1_2.F(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvOptPrompt;
      TextView tvOptPrompt = (TextView) m1_2.F(id, rootView);
      if (tvOptPrompt == null) {
        break missingId;
      }

      id = R.id.tvRedo;
      TextView tvRedo = (TextView) m1_2.F(id, rootView);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tvSwitchEdit;
      TextView tvSwitchEdit = (TextView) m1_2.F(id, rootView);
      if (tvSwitchEdit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = m1_2.F(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. A found view of the wrong class has
      // already thrown ClassCastException at its own cast.
      return new BottomSheetUgcOptPromptBinding((LinearLayout) rootView, clBottom, clEdit,
          etPromptKeyword, ivImageLoading, tvAutoPrompt, tvConfirm, tvOptPrompt, tvRedo,
          tvSwitchEdit, view1);
    }
    // Runs only after a break. getResourceName turns the integer id into its package:type/entry
    // name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
