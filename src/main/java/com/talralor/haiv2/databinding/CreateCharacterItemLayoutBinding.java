/*
 * Binds one create_character_item_layout entry: two text views, a FlowLayout and an ImageView.
 * Callers get an instance from inflate or from bind on an existing root, and all four fields are
 * set once in the private constructor. Bind's lookups run in the order btnCreate, fl_desc,
 * imagePager, tvEyeCatching, and the first missing one aborts the rest with an exception.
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
import com.talralor.haiv2.base.customview.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class CreateCharacterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final FlowLayout flDesc;

  @NonNull
  public final ImageView imagePager;

  @NonNull
  public final TextView tvEyeCatching;

  private CreateCharacterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreate, @NonNull FlowLayout flDesc, @NonNull ImageView imagePager,
      @NonNull TextView tvEyeCatching) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.flDesc = flDesc;
    this.imagePager = imagePager;
    this.tvEyeCatching = tvEyeCatching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCharacterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCharacterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call, because attaching there would return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.create_character_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCharacterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check share one exit. Breaking out skips the constructor
    // call, and id identifies the view that failed.
    missingId: {
      id = R.id.btnCreate;
      TextView btnCreate = (TextView) m1_2.F(id, rootView);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.fl_desc;
      // The cast is applied to the lookup result before the null check, so a null result passes
      // the cast and is then caught by the check.
      FlowLayout flDesc = (FlowLayout) m1_2.F(id, rootView);
      if (flDesc == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ImageView imagePager = (ImageView) m1_2.F(id, rootView);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.tvEyeCatching;
      TextView tvEyeCatching = (TextView) m1_2.F(id, rootView);
      if (tvEyeCatching == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must also be a
      // ConstraintLayout or the cast throws.
      return new CreateCharacterItemLayoutBinding((ConstraintLayout) rootView, btnCreate, flDesc,
          imagePager, tvEyeCatching);
    }
    // The reported name is the full resource name of whichever id was checked last, which is the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
