/*
 * Gives typed access to the reselect_interest_popup layout: a close icon, a label toggle image, a
 * top bar, a RecyclerView list, a next button and an included bottom background section. bind
 * validates the six children in declaration order. It returns a binding only when every one is
 * non-null, and otherwise throws a NullPointerException carrying the resource name of the first
 * absent id. The included bottom section is wrapped in its own binding before the later checks
 * run.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ReselectInterestPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonBottomBtnBgShadowBinding bottomBg;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView switchLabel;

  @NonNull
  public final LinearLayout topLy;

  @NonNull
  public static ReselectInterestPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReselectInterestPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the popup root itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.reselect_interest_popup, parent, false);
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

  private ReselectInterestPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBottomBtnBgShadowBinding bottomBg, @NonNull Button btnNext,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull ImageView switchLabel, @NonNull LinearLayout topLy) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.switchLabel = switchLabel;
    this.topLy = topLy;
  }

  @NonNull
  public static ReselectInterestPopupBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // bottom_bg is checked first, so a layout missing both bottom_bg and btnNext reports
      // bottom_bg.
      id = R.id.bottom_bg;
      View bottomBg = m1_2.F(R.id.bottom_bg, view);
      if (bottomBg != null) {
        // The included layout is converted to its own binding as soon as it is found, and later
        // lookups continue on the outer view.
        CommonBottomBtnBgShadowBinding binding_bottom_bg = CommonBottomBtnBgShadowBinding.bind(bottomBg);
        id = R.id.btnNext;
        Button btnNext = (Button) m1_2.F(R.id.btnNext, view);
        if (btnNext != null) {
          id = R.id.iv_close;
          ImageView ivClose = (ImageView) m1_2.F(R.id.iv_close, view);
          if (ivClose != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) m1_2.F(R.id.recyclerView, view);
            if (recyclerView != null) {
              id = R.id.switchLabel;
              ImageView switchLabel = (ImageView) m1_2.F(R.id.switchLabel, view);
              if (switchLabel != null) {
                id = R.id.top_ly;
                LinearLayout topLy = (LinearLayout) m1_2.F(R.id.top_ly, view);
                if (topLy != null) {
                  // All six lookups succeeded at this point. The outer view becomes the root and
                  // must be a ConstraintLayout.
                  return new ReselectInterestPopupBinding((ConstraintLayout) view, binding_bottom_bg,
                      btnNext, ivClose, recyclerView, switchLabel, topLy);
                }
              }
            }
          }
        }
      }
    }
    // id holds the last value assigned inside the labelled block. For example, a null top_ly
    // lookup leaves id equal to R.id.top_ly, and that id's name appears in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
