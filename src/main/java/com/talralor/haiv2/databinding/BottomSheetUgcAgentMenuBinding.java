/*
 * Gives typed access to the bottom_sheet_ugc_agent_menu layout: a LinearLayout root with three
 * RelativeLayouts, rlDelete, rlEdit and rlShare. Whether inflated here or passed in, the root goes
 * through bind. bind returns a binding only when all three IDs are present and otherwise throws a
 * NullPointerException with the missing ID's resource name.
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

import androidx.viewbinding.ViewBinding;

/**
 * 智能体菜单
 *
 */
public final class BottomSheetUgcAgentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private BottomSheetUgcAgentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlShare) {
    this.rootView = rootView;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.rlShare = rlShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUgcAgentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUgcAgentMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching, which keeps the returned view the
    // root; it is added explicitly afterwards.
    View root = inflater.inflate(R.layout.bottom_sheet_ugc_agent_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUgcAgentMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, in the order rlDelete, rlEdit, rlShare, leaving that ID in
    // id.
    missingId: {
      id = R.id.rlDelete;
      RelativeLayout rlDelete = (RelativeLayout) m1_2.F(R.id.rlDelete, rootView);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = (RelativeLayout) m1_2.F(R.id.rlEdit, rootView);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = (RelativeLayout) m1_2.F(R.id.rlShare, rootView);
      if (rlShare == null) {
        break missingId;
      }

      return new BottomSheetUgcAgentMenuBinding((LinearLayout) rootView, rlDelete, rlEdit, rlShare);
    }
    // E.g. a layout without rlEdit ends here with id equal to R.id.rlEdit and a message ending in
    // id/rlEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
