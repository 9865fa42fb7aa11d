/*
 * Gives typed access to the bottom_sheet_ugc_all_tags layout: a LinearLayout root with a confirm
 * Button and a FlexboxLayout from the Google flexbox library. Both inflate methods hand the root
 * to bind. bind requires btnConfirm and flexbox and throws a NullPointerException naming the first
 * one missing.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * 全部标签弹窗
 *
 */
public final class BottomSheetUgcAllTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FlexboxLayout flexbox;

  /**
   * Only bind calls this, after both views are known to be non-null.
   */
  private BottomSheetUgcAllTagsBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull FlexboxLayout flexbox) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flexbox = flexbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUgcAllTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUgcAllTagsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the root for bind; the addView call below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_ugc_all_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUgcAllTagsBinding bind(@NonNull View rootView) {
    int id;
    // btnConfirm is checked before flexbox, and id tracks which lookup is running.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) m1_2.F(R.id.btnConfirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = (FlexboxLayout) m1_2.F(R.id.flexbox, rootView);
      if (flexbox == null) {
        break missingId;
      }

      return new BottomSheetUgcAllTagsBinding((LinearLayout) rootView, btnConfirm, flexbox);
    }
    // The resource name of the failed ID completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
