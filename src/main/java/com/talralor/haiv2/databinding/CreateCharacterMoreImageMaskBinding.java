/*
 * Binds the create_character_more_image_mask layout, whose only required child is the tvPrice text
 * view. The inflate overloads build the layout and pass its root to bind. Bind builds the instance
 * after one null check.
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

public final class CreateCharacterMoreImageMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrice;

  private CreateCharacterMoreImageMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCharacterMoreImageMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCharacterMoreImageMaskBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_character_more_image_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCharacterMoreImageMaskBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a plain if replaces the labeled block that the other bindings
    // need to share one exit.
    int id = R.id.tvPrice;
    TextView tvPrice = (TextView) m1_2.F(id, rootView);
    if (tvPrice == null) {
      // The exception names the id in full resource form, ending in ":id/tvPrice".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view must be a ConstraintLayout, or this cast throws.
    return new CreateCharacterMoreImageMaskBinding((ConstraintLayout) rootView, tvPrice);
  }
}
