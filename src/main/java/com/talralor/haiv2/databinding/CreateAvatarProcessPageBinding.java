/*
 * Binds the create_avatar_process_page layout, exposing its ConstraintLayout root, the TextView
 * btnOk and the ImageView pic1. inflate creates the tree and passes its root to bind. bind
 * requires both children and builds the object only when both are found.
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

public final class CreateAvatarProcessPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public static CreateAvatarProcessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAvatarProcessPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_avatar_process_page, parent, false);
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

  private CreateAvatarProcessPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageView pic1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.pic1 = pic1;
  }

  @NonNull
  public static CreateAvatarProcessPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnOk is checked first, so if both views are absent the error names btnOk.
      id = R.id.btnOk;
      TextView btnOk = (TextView) m1_2.F(R.id.btnOk, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.pic1;
      // A non-null result that is not an ImageView fails at this cast with ClassCastException
      // rather than with the missing-view message.
      ImageView pic1 = (ImageView) m1_2.F(R.id.pic1, rootView);
      if (pic1 == null) {
        break missingId;
      }

      return new CreateAvatarProcessPageBinding((ConstraintLayout) rootView, btnOk, pic1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing child this exception is the only signal; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
