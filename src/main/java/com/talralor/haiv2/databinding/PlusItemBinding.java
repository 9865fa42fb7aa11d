/*
 * Binds the plus_item layout, a LinearLayout row, to typed fields for an icon, a label and the row
 * itself. bind checks the ivItem and tvItem ids. It builds the binding only when both are non-null
 * and throws otherwise, naming the missing id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class PlusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvItem;

  private PlusItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull LinearLayout llReport, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llReport = llReport;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.plus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivItem;
      ImageView ivItem = (ImageView) m1_2.F(id, rootView);
      if (ivItem == null) {
        break missingId;
      }

      // llReport is not looked up by id; it is the root view itself, so it cannot be missing and
      // getRoot() returns the same object.
      LinearLayout llReport = (LinearLayout) rootView;

      // Checked after ivItem, so if both are missing the error names ivItem.
      id = R.id.tvItem;
      TextView tvItem = (TextView) m1_2.F(id, rootView);
      if (tvItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, for rootView and through llReport, so a root of
      // another type fails with a ClassCastException.
      return new PlusItemBinding((LinearLayout) rootView, ivItem, llReport, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
