/*
 * Binds the titlebar_lefttext layout, a LinearLayout holding a close icon, a more icon and a title
 * text. inflate creates the tree and delegates to bind, which resolves the children in order and
 * throws on the first missing one.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class TitlebarLefttextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static TitlebarLefttextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarLefttextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the two steps separate.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.titlebar_lefttext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TitlebarLefttextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView more, @NonNull LinearLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.more = more;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitlebarLefttextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) m1_2.F(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) m1_2.F(id, rootView);
      if (more == null) {
        break missingId;
      }

      // toolbar is the root itself, not a looked-up child, so it has no null check and id still
      // holds R.id.more here. toolbar and rootView end up as the same object.
      LinearLayout toolbar = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitlebarLefttextBinding((LinearLayout) rootView, ivClose, more, toolbar, tvTitle);
    }
    // Only reached by a break. ivClose, more and tvTitle are checked in that order, so when
    // several are missing the message names the earliest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
