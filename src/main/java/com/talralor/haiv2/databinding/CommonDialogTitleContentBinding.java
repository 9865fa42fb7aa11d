/*
 * Holds references to the common_dialog_title_content layout's FrameLayout root, its title and
 * content texts, a divider, a bottom bar, and cancel and confirm texts. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks six ids in turn and either returns a
 * fully populated instance or throws naming the first missing view.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogTitleContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final TextView tvTitle;

  private CommonDialogTitleContentBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and builds no parent layout params, so the
    // root's layout attributes take effect only through the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogTitleContentBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as a forward jump: each null lookup breaks here, skipping construction
    // and falling through to the throw.
    missingId: {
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

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Six non-null views reach the constructor. The FrameLayout cast fails with
      // ClassCastException if the layout's root type changes.
      return new CommonDialogTitleContentBinding((FrameLayout) rootView, divider, llBottom,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // For example, if tvContent were absent, id would still equal R.id.tvContent here, and its
    // resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
