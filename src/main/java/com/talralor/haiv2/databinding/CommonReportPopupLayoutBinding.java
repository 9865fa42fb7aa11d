/*
 * Binds the common_report_popup_layout layout: a ConstraintLayout root with a button row, an icon,
 * a title and a subtitle. Both inflate overloads pass the new root to bind. bind resolves the four
 * ids in order and throws a NullPointerException naming the first one that yields null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CommonReportPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private CommonReportPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ImageView icon, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonReportPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonReportPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its layout params apply, while the addView below
    // controls whether the root is actually added.
    View root = inflater.inflate(R.layout.common_report_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonReportPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnLayout is checked first, so its absence is reported even if icon, subTitle or title are
      // also missing.
      id = R.id.btnLayout;
      LinearLayout btnLayout = (LinearLayout) m1_2.F(id, rootView);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) m1_2.F(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) m1_2.F(id, rootView);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Reached only after the four lookups succeed. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new CommonReportPopupLayoutBinding((ConstraintLayout) rootView, btnLayout, icon,
          subTitle, title);
    }
    // id is the last value assigned before the break, that is, the id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
