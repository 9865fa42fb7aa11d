/*
 * Binds the if_story_chapter_item_layout layout, whose ConstraintLayout root doubles as the
 * clLayout field, and two TextViews, subTitle and title. Bind casts the root first, then checks
 * subTitle and title in order, throwing a NullPointerException naming the first id that yields
 * null. Because rootView and clLayout hold the same object, changes made through either field
 * affect the one view returned by getRoot().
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
 * Bindings for {@code if_story_chapter_item_layout.xml}.
 */
public final class IfStoryChapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static IfStoryChapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IfStoryChapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the new root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.if_story_chapter_item_layout, parent, false);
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

  private IfStoryChapterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Bind ViewBinding for {@code R.layout.if_story_chapter_item_layout}.
   */
  @NonNull
  public static IfStoryChapterItemLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the clLayout view, so it is taken by cast rather than looked up; a root
    // that is not a ConstraintLayout throws ClassCastException before any id check.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    // Holds the id under check so the failure branch can name it.
    int id;

    id = R.id.subTitle;
    TextView subTitle = (TextView) m1_2.F(id, rootView);
    if (subTitle == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.title;
    TextView title = (TextView) m1_2.F(id, rootView);
    if (title == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The same instance is passed twice, filling both rootView and clLayout.
    return new IfStoryChapterItemLayoutBinding(clLayout, clLayout, subTitle, title);
  }
}
