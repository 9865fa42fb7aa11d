/*
 * Wraps the item_interest_tags layout: a LinearLayout root holding a FlexboxLayout and a title
 * TextView. Either inflate overload passes the new tree to bind. bind requires both ids and throws
 * with the resource name of the first one that yields null. The constructor is private, so
 * instances come only from bind.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ItemInterestTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ItemInterestTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestTagsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemInterestTagsBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flTags,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTags = flTags;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInterestTagsBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the child view that was not found.
    int id;
    missingId: {
      id = R.id.flTags;
      // flTags is checked before tvTitle, so when both are absent the message names flTags.
      FlexboxLayout flTags = (FlexboxLayout) m1_2.F(id, rootView);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemInterestTagsBinding((LinearLayout) rootView, flTags, tvTitle);
    }
    // getResourceName turns the numeric id back into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
