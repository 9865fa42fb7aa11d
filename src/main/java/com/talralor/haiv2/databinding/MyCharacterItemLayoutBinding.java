/*
 * Binds the my_character_item_layout layout, which pairs two ImageViews, blur and image, with four
 * TextViews under a ConstraintLayout root. Since the constructor is private, the class can be
 * built only through inflate or bind. bind checks all six ids in order, and every one must be
 * present with the right view type. The resulting fields are final, so one binding refers to one
 * inflated item for its whole life.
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

public final class MyCharacterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blur;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lockedMask;

  @NonNull
  public final TextView storyTag;

  @NonNull
  public final TextView title;

  /**
   * With no parent, the item root is created without parent-derived layout params; the
   * three-argument overload is the one that passes a parent through to the inflater.
   */
  @NonNull
  public static MyCharacterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCharacterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_character_item_layout, parent, false);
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

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private MyCharacterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blur, @NonNull TextView desc, @NonNull ImageView image,
      @NonNull TextView lockedMask, @NonNull TextView storyTag, @NonNull TextView title) {
    this.rootView = rootView;
    this.blur = blur;
    this.desc = desc;
    this.image = image;
    this.lockedMask = lockedMask;
    this.storyTag = storyTag;
    this.title = title;
  }

  @NonNull
  public static MyCharacterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order, and the first null one decides the reported id. For
    // example, a missing desc is reported as desc even if story_tag is missing too.
    missingId: {
      id = R.id.blur;
      ImageView blur = (ImageView) m1_2.F(id, rootView);
      if (blur == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) m1_2.F(id, rootView);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) m1_2.F(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.locked_mask;
      TextView lockedMask = (TextView) m1_2.F(id, rootView);
      if (lockedMask == null) {
        break missingId;
      }

      id = R.id.story_tag;
      TextView storyTag = (TextView) m1_2.F(id, rootView);
      if (storyTag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new MyCharacterItemLayoutBinding((ConstraintLayout) rootView, blur, desc, image,
          lockedMask, storyTag, title);
    }
    // Reached only through a break, so id here is always the one whose lookup produced null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
