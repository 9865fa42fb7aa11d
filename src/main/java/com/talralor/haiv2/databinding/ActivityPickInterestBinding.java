/*
 * Binds the views of the interest-picking layout, a list, next and skip controls, a toolbar and
 * two included sub-layouts, to final fields. Both inflate overloads inflate the layout and hand
 * the root to bind. bind checks each id in turn and wraps the bottom shadow and status bar
 * includes in their own bindings. It either returns a binding whose fields are all non-null or
 * throws naming the first missing id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPickInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included bottom shadow layout; the views inside it are reached
   * through this object's fields.
   */
  @NonNull
  public final CommonBottomBtnBgShadowBinding bottomBg;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every view and nested binding exists.
   */
  private ActivityPickInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBottomBtnBgShadowBinding bottomBg, @NonNull Button btnNext,
      @NonNull Toolbar myToolbar, @NonNull RecyclerView recyclerView,
      @NonNull CommonStatusBarBinding statusbar, @NonNull TextView textViewSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.btnNext = btnNext;
    this.myToolbar = myToolbar;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.textViewSkip = textViewSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPickInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickInterestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so inflate returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_pick_interest, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickInterestBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_bg;
      // The include is checked first, so a layout missing both bottom_bg and btnNext reports
      // bottom_bg.
      View bottomBg = m1_2.F(id, rootView);
      if (bottomBg == null) {
        break missingId;
      }
      // Built only after the null check above, so CommonBottomBtnBgShadowBinding.bind never
      // receives null.
      CommonBottomBtnBgShadowBinding binding_bottomBg = CommonBottomBtnBgShadowBinding.bind(bottomBg);

      id = R.id.btnNext;
      Button btnNext = (Button) m1_2.F(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = (Toolbar) m1_2.F(id, rootView);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) m1_2.F(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.textViewSkip;
      TextView textViewSkip = (TextView) m1_2.F(id, rootView);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivityPickInterestBinding((ConstraintLayout) rootView, binding_bottomBg, btnNext,
          myToolbar, recyclerView, binding_statusbar, textViewSkip, tvTitle);
    }
    // Maps the int id to its package:id/entry name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
