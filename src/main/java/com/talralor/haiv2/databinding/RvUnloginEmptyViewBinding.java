/*
 * Binds R.layout.rv_unlogin_empty_view, a ConstraintLayout holding an image, a hint text and a
 * login text, to typed fields. inflate builds the view tree and passes its root to bind. bind
 * resolves the three children by id in a fixed order and throws on the first one that is absent,
 * so a returned binding always has every field set.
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

public final class RvUnloginEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyRes;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public static RvUnloginEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvUnloginEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_unlogin_empty_view, parent, false);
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

  private RvUnloginEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyRes, @NonNull TextView tvHint, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivEmptyRes = ivEmptyRes;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static RvUnloginEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivEmptyRes;
      // The result of m1_2.F for this id is cast to ImageView. A view of another type here fails
      // with ClassCastException rather than the missing-view error.
      ImageView ivEmptyRes = (ImageView) m1_2.F(id, rootView);
      if (ivEmptyRes == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) m1_2.F(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = (TextView) m1_2.F(id, rootView);
      if (tvLogin == null) {
        break missingId;
      }

      // The root is cast last, after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new RvUnloginEmptyViewBinding((ConstraintLayout) rootView, ivEmptyRes, tvHint, tvLogin
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
