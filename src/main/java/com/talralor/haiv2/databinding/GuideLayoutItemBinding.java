/*
 * Binds the guide_layout_item layout: a ConstraintLayout root holding two TextViews, desc and
 * title, and an ImageView topImg. The inflate overloads build the tree and pass its root to bind.
 * Bind checks the three ids in order, throws a NullPointerException naming the first one that
 * yields null, and otherwise constructs the binding with all references set once.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Bindings for {@code guide_layout_item.xml}.
 */
public final class GuideLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public static GuideLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayoutItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that parent without adding it; adding is left to the attachToParent check.
    View root = inflater.inflate(R.layout.guide_layout_item, parent, false);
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

  private GuideLayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView title, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
    this.topImg = topImg;
  }

  /**
   * Bind ViewBinding for {@code R.layout.guide_layout_item}.
   */
  @NonNull
  public static GuideLayoutItemBinding bind(@NonNull View rootView) {
    // Reused for each lookup so the failure branch reports the id that was just checked.
    int id;

    id = R.id.desc;
    TextView desc = (TextView) m1_2.F(id, rootView);
    if (desc == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.title;
    TextView title = (TextView) m1_2.F(id, rootView);
    if (title == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The lookup uses R.id.top_img while the field is topImg; if the id is renamed in the layout,
    // this reference no longer compiles.
    id = R.id.top_img;
    ImageView topImg = (ImageView) m1_2.F(id, rootView);
    if (topImg == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Reached only when all three views were non-null, which is what makes the @NonNull fields
    // hold.
    return new GuideLayoutItemBinding((ConstraintLayout) rootView, desc, title, topImg);
  }
}
