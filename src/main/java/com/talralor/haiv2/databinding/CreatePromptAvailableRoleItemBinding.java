/*
 * Ties the create_prompt_available_role_item layout to fields for a photo ImageView and a name
 * TextView under a ConstraintLayout root. Inflation always goes through bind. bind checks the two
 * ids in order and stops at the first lookup that returns null, turning that id's resource name
 * into the exception message.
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

public final class CreatePromptAvailableRoleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  private CreatePromptAvailableRoleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePromptAvailableRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePromptAvailableRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.create_prompt_available_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePromptAvailableRoleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run ivPhoto first, then tvName. If both are missing, only R.id.ivPhoto is reported,
    // because the break happens before tvName is tried.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null; the cast needs the layout root to
      // be a ConstraintLayout.
      return new CreatePromptAvailableRoleItemBinding((ConstraintLayout) rootView, ivPhoto, tvName);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
