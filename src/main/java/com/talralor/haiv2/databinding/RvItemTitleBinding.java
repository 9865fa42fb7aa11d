/*
 * Binds R.layout.rv_item_title, whose root is itself the title TextView, so the binding holds one
 * object under two fields. inflate creates the view, and bind null-checks and casts it.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class RvItemTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static RvItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private RvItemTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast directly, so tvTitle and getRoot() return the
    // same TextView. A root of another view type throws ClassCastException here.
    TextView tvTitle = (TextView) rootView;

    return new RvItemTitleBinding((TextView) rootView, tvTitle);
  }
}
