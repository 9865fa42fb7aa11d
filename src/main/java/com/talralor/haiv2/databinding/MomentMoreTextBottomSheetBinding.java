/*
 * Binds the moment_more_text_bottom_sheet layout to typed fields: a ConstraintLayout root, one
 * ImageView and two TextViews. Both inflate overloads end in bind. bind reads each required id in
 * a fixed order, then either builds the binding through the private constructor or throws. The
 * fields are final and set once, so a binding keeps the same views for its whole life.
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

public final class MomentMoreTextBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static MomentMoreTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left unattached and no parent is
    // used to build its layout params; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentMoreTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_more_text_bottom_sheet, parent, false);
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

  private MomentMoreTextBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static MomentMoreTextBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any null result jump past the constructor call while id still holds the id
    // that failed. For example, a missing tvContent leaves id at R.id.tvContent for the message
    // below.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) m1_2.F(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new MomentMoreTextBottomSheetBinding((ConstraintLayout) rootView, ivPhoto, tvContent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
