/*
 * Binds chat_item_unknown, whose root view is itself the TextView, so no child lookup is needed.
 * inflate creates the single view and bind casts it, returning a holder where getRoot and
 * tvContent are the same object.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemUnknownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, so setting text through either reference changes the one view.
   */
  @NonNull
  public final TextView tvContent;

  private ChatItemUnknownBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is always passed to bind, whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ChatItemUnknownBinding bind(@NonNull View rootView) {
    // This bind has no id lookup, so a null root is caught here and reported with the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a TextView.
    TextView tvContent = (TextView) rootView;

    return new ChatItemUnknownBinding((TextView) rootView, tvContent);
  }
}
