/*
 * Binds the praise_layout layout, whose root is a LinearLayout. The root doubles as llPraise, and
 * a praiseUp ImageView is also required. bind checks only the praiseUp id and throws an exception
 * naming it when the lookup returns null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class PraiseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final ImageView praiseUp;

  private PraiseLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPraise,
      @NonNull ImageView praiseUp) {
    this.rootView = rootView;
    this.llPraise = llPraise;
    this.praiseUp = praiseUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PraiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.praise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraiseLayoutBinding bind(@NonNull View rootView) {
    // The Java compiler accepts this without an initial value because the only break comes after
    // id is set.
    int id;
    missingId: {
      // llPraise is the root itself and needs no lookup, so it can never trigger the error.
      LinearLayout llPraise = (LinearLayout) rootView;

      id = R.id.praiseUp;
      ImageView praiseUp = (ImageView) m1_2.F(id, rootView);
      if (praiseUp == null) {
        break missingId;
      }

      return new PraiseLayoutBinding((LinearLayout) rootView, llPraise, praiseUp);
    }
    // The only id that can reach here is praiseUp, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
