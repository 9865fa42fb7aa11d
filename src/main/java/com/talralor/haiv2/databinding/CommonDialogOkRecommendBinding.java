/*
 * Binds the common_dialog_ok_recommend layout: its RelativeLayout root plus a divider, a bottom
 * bar, and cancel, confirm and content texts. Instances come only from inflate or bind, since the
 * constructor is private. bind refuses to build one unless all five lookups succeed.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogOkRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Takes views that bind has already null-checked and stores them without checks of its own.
   */
  private CommonDialogOkRecommendBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogOkRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogOkRecommendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // R.layout.common_dialog_ok_recommend must contain every id bind asks for, or inflate throws
    // from bind right after inflation.
    View root = inflater.inflate(R.layout.common_dialog_ok_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogOkRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is looked up first, so when several views are missing it is the one named.
      id = R.id.divider;
      View divider = m1_2.F(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) m1_2.F(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) m1_2.F(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) m1_2.F(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) m1_2.F(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // The RelativeLayout cast ties this class to the layout's root type. Changing the root
      // element of the layout means the field, constructor and getRoot types must change too.
      return new CommonDialogOkRecommendBinding((RelativeLayout) rootView, divider, llBottom,
          tvCancel, tvConfirm, tvContent);
    }
    // id still holds whichever of the five ids failed, so the message identifies that view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
