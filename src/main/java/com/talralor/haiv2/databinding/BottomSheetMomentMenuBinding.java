/*
 * Gives typed access to the bottom_sheet_moment_menu layout, whose root is a LinearLayout holding
 * a RelativeLayout, the app's SwitcherView and a plain View. bind checks the three IDs in order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the missing ID.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.SwitcherView;

import androidx.viewbinding.ViewBinding;

/**
 * 动态菜单
 *
 */
public final class BottomSheetMomentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDeleteMoment;

  @NonNull
  public final SwitcherView swPublic;

  @NonNull
  public final View view1;

  /**
   * Private; reached only from bind once no view is null.
   */
  private BottomSheetMomentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDeleteMoment, @NonNull SwitcherView swPublic,
      @NonNull View view1) {
    this.rootView = rootView;
    this.rlDeleteMoment = rlDeleteMoment;
    this.swPublic = swPublic;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMomentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMomentMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the root itself, and the parent, if any, only
    // supplies layout parameters. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_moment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMomentMenuBinding bind(@NonNull View rootView) {
    int id;
    // The order is rlDeleteMoment, sw_public, view1, and the first null stops the lookups with id
    // still set to that ID.
    missingId: {
      id = R.id.rlDeleteMoment;
      RelativeLayout rlDeleteMoment = (RelativeLayout) m1_2.F(R.id.rlDeleteMoment, rootView);
      if (rlDeleteMoment == null) {
        break missingId;
      }

      id = R.id.sw_public;
      SwitcherView swPublic = (SwitcherView) m1_2.F(R.id.sw_public, rootView);
      if (swPublic == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = m1_2.F(R.id.view1, rootView);
      if (view1 == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a LinearLayout.
      return new BottomSheetMomentMenuBinding((LinearLayout) rootView, rlDeleteMoment, swPublic,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
