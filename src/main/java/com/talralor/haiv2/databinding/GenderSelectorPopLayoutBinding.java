/*
 * Binds the gender_selector_pop_layout view tree to typed fields: a ConstraintLayout root and four
 * TextViews named start, tvFemale, tvMale and tvNon. The inflate overloads create the tree and
 * hand its root to bind. Bind passes each resource id with the root to m1_2.F and rejects any null
 * result with a NullPointerException naming that id. Callers get either a binding with every field
 * set or an exception, never a partly filled binding.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Bindings for {@code gender_selector_pop_layout.xml}.
 */
public final class GenderSelectorPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNon;

  @NonNull
  public static GenderSelectorPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderSelectorPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the new root is what gets bound; when attachToParent is
    // true it is added to parent first, which then must not be null.
    View root = inflater.inflate(R.layout.gender_selector_pop_layout, parent, false);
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

  private GenderSelectorPopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView start, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvNon) {
    this.rootView = rootView;
    this.start = start;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNon = tvNon;
  }

  /**
   * Bind ViewBinding for {@code R.layout.gender_selector_pop_layout}.
   */
  @NonNull
  public static GenderSelectorPopLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so each failure branch can turn that exact id into a
    // resource name for its message.
    int id;

    id = R.id.start;
    // Checks run in field order and stop at the first null, so if both start and tvMale are
    // absent, only start is reported.
    TextView start = (TextView) m1_2.F(id, rootView);
    // A null result is treated as the layout lacking this id; getResourceName turns the int id
    // into its full resource name for the message.
    if (start == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tvFemale;
    TextView tvFemale = (TextView) m1_2.F(id, rootView);
    if (tvFemale == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tvMale;
    TextView tvMale = (TextView) m1_2.F(id, rootView);
    if (tvMale == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tvNon;
    TextView tvNon = (TextView) m1_2.F(id, rootView);
    if (tvNon == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast to ConstraintLayout only after all four children were found; a root of
    // another type throws ClassCastException here.
    return new GenderSelectorPopLayoutBinding((ConstraintLayout) rootView, start, tvFemale, tvMale,
        tvNon);
  }
}
