/*
 * Binds the popup_top_line layout, which has no child views with ids, so the binding holds only
 * its root View. Both inflate overloads pass a detached root to bind, which only rejects null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class PopupTopLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PopupTopLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTopLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_top_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTopLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted because nothing is cast or looked up.
    return new PopupTopLineBinding(rootView);
  }
}
