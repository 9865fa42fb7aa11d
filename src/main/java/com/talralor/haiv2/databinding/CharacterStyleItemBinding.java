/*
 * Inflates character_style_item and binds four child views of its ConstraintLayout root into final
 * fields. bind looks up each id in field order and throws with the resource name of the first one
 * that is null. Otherwise it builds the binding through the private constructor, so a returned
 * binding never holds a null view.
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

public final class CharacterStyleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView border;

  /**
   * Held as a plain View with no cast, so any view type carrying the checked id is accepted.
   */
  @NonNull
  public final View checked;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static CharacterStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent lending only layout params. addView runs when requested
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.character_style_item, parent, false);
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

  private CharacterStyleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView border,
      @NonNull View checked, @NonNull ImageView image, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.border = border;
    this.checked = checked;
    this.image = image;
    this.tvName = tvName;
  }

  @NonNull
  public static CharacterStyleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      ImageView border = (ImageView) m1_2.F(id, rootView);
      if (border == null) {
        break missingId;
      }

      id = R.id.checked;
      View checked = m1_2.F(id, rootView);
      if (checked == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) m1_2.F(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new CharacterStyleItemBinding((ConstraintLayout) rootView, border, checked, image,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
