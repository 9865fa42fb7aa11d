/*
 * Holds typed references to the views of the report_character_report layout so callers skip
 * per-view id lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * checks each required child id in a fixed order and stops at the first one that comes back null,
 * throwing with that id's resource name. The root must be a ConstraintLayout. The included
 * additionLy region is exposed as its own nested binding. Every field is final and assigned once
 * in the private constructor.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ReportCharacterReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportAdditionalItemLayoutBinding additionLy;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final LinearLayout reportItems;

  @NonNull
  public final TextView title;

  @NonNull
  public static ReportCharacterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is acceptable here because the two-argument overload reads parent only when
    // attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCharacterReportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent. Attaching is then done by hand, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.report_character_report, parent, false);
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

  private ReportCharacterReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportAdditionalItemLayoutBinding additionLy, @NonNull Button btnConfirm,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView popTitle,
      @NonNull LinearLayout reportItems, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionLy = additionLy;
    this.btnConfirm = btnConfirm;
    this.nestedScrollview = nestedScrollview;
    this.popTitle = popTitle;
    this.reportItems = reportItems;
    this.title = title;
  }

  @NonNull
  public static ReportCharacterReportBinding bind(@NonNull View view) {
    // id is set before each lookup. When a check fails and control leaves the labelled block, id
    // still names the view that was absent. For example, a null result for R.id.pop_title exits
    // with id equal to R.id.pop_title.
    int id;
    missingId: {
      id = R.id.additionLy;
      View additionLy = m1_2.F(R.id.additionLy, view);
      if (additionLy != null) {
        // The included sub-view is wrapped in its own binding type before the remaining lookups
        // run.
        ReportAdditionalItemLayoutBinding binding_addition_ly = ReportAdditionalItemLayoutBinding.bind(additionLy);
        id = R.id.btnConfirm;
        Button btnConfirm = (Button) m1_2.F(R.id.btnConfirm, view);
        if (btnConfirm != null) {
          id = R.id.nestedScrollview;
          NestedScrollView nestedScrollview = (NestedScrollView) m1_2.F(R.id.nestedScrollview, view);
          if (nestedScrollview != null) {
            id = R.id.pop_title;
            TextView popTitle = (TextView) m1_2.F(R.id.pop_title, view);
            if (popTitle != null) {
              id = R.id.reportItems;
              LinearLayout reportItems = (LinearLayout) m1_2.F(R.id.reportItems, view);
              if (reportItems != null) {
                id = R.id.title;
                TextView title = (TextView) m1_2.F(R.id.title, view);
                if (title != null) {
                  // This is reached only when all six lookups were non-null. The cast requires the
                  // root to be a ConstraintLayout, and any other root type throws
                  // ClassCastException.
                  return new ReportCharacterReportBinding((ConstraintLayout) view, binding_addition_ly,
                      btnConfirm, nestedScrollview, popTitle, reportItems, title);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/pop_title".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
