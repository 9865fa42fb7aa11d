/*
 * Binds the bottom_sheet_ugc_select_role layout, whose FrameLayout root holds a button, a
 * RecyclerView, a title, a LinearLayout and two included item views. inflate builds the tree and
 * calls bind. bind looks up each child by id in a fixed order and wraps both included views with
 * CreatePromptSelectedRoleItemBinding.bind before calling the private constructor. A missing id
 * leaves the labelled block and ends in a NullPointerException naming that id, so a returned
 * binding has all six public fields set.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetUgcSelectRoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llChosen;

  @NonNull
  public final RecyclerView rvAvailableList;

  /**
   * Holds the nested binding built from the view with id selectedRole1, not that view itself;
   * selectedRole2 is built the same way.
   */
  @NonNull
  public final CreatePromptSelectedRoleItemBinding selectedRole1;

  @NonNull
  public final CreatePromptSelectedRoleItemBinding selectedRole2;

  @NonNull
  public final TextView tvChosenTitle;

  private BottomSheetUgcSelectRoleBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout llChosen,
      @NonNull RecyclerView rvAvailableList,
      @NonNull CreatePromptSelectedRoleItemBinding selectedRole1,
      @NonNull CreatePromptSelectedRoleItemBinding selectedRole2,
      @NonNull TextView tvChosenTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llChosen = llChosen;
    this.rvAvailableList = rvAvailableList;
    this.selectedRole1 = selectedRole1;
    this.selectedRole2 = selectedRole2;
    this.tvChosenTitle = tvChosenTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUgcSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUgcSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is attached by hand below when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_ugc_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUgcSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null found decides which id the exception names.
    // When rvAvailableList is absent, id is R.id.rvAvailableList and the two role views and the
    // title are never looked up.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) m1_2.F(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llChosen;
      LinearLayout llChosen = (LinearLayout) m1_2.F(id, rootView);
      if (llChosen == null) {
        break missingId;
      }

      id = R.id.rvAvailableList;
      RecyclerView rvAvailableList = (RecyclerView) m1_2.F(id, rootView);
      if (rvAvailableList == null) {
        break missingId;
      }

      id = R.id.selectedRole1;
      View selectedRole1;
      selectedRole1 = m1_2.F(id, rootView);
      if (selectedRole1 == null) {
        break missingId;
      }
      // The nested bind runs before selectedRole2 is looked up. Anything it throws propagates
      // ahead of a missing-id error for the later views.
      CreatePromptSelectedRoleItemBinding binding_selectedRole1 = CreatePromptSelectedRoleItemBinding.bind(selectedRole1);

      id = R.id.selectedRole2;
      View selectedRole2;
      selectedRole2 = m1_2.F(id, rootView);
      if (selectedRole2 == null) {
        break missingId;
      }
      CreatePromptSelectedRoleItemBinding binding_selectedRole2 = CreatePromptSelectedRoleItemBinding.bind(selectedRole2);

      id = R.id.tvChosenTitle;
      TextView tvChosenTitle = (TextView) m1_2.F(id, rootView);
      if (tvChosenTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another type throws ClassCastException
      // even when every child was found.
      return new BottomSheetUgcSelectRoleBinding((FrameLayout) rootView, btnConfirm, llChosen,
          rvAvailableList, binding_selectedRole1, binding_selectedRole2, tvChosenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
