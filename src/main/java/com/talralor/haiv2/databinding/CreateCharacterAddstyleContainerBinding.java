/*
 * Binds the create_character_addstyle_container layout: a ConstraintLayout root with a background
 * view, a LinearLayout and three text views. inflate passes the new root to bind. bind checks bg,
 * ll_style, title, title1 and tv_desc in that order. It stops at the first null and throws with
 * that id's resource name; otherwise it returns an object holding all five views plus the root.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CreateCharacterAddstyleContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public static CreateCharacterAddstyleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCharacterAddstyleContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false. When it is true, the addView call
    // below dereferences parent.
    View root = inflater.inflate(R.layout.create_character_addstyle_container, parent, false);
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

  private CreateCharacterAddstyleContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull LinearLayout llStyle, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.bg = bg;
    this.llStyle = llStyle;
    this.title = title;
    this.title1 = title1;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static CreateCharacterAddstyleContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg is kept as a plain View with no cast, so any widget carrying this id is accepted.
      id = R.id.bg;
      View bg = m1_2.F(R.id.bg, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = (LinearLayout) m1_2.F(R.id.ll_style, rootView);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) m1_2.F(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) m1_2.F(R.id.title1, rootView);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) m1_2.F(R.id.tv_desc, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout, which matches getRoot's
      // return type.
      return new CreateCharacterAddstyleContainerBinding((ConstraintLayout) rootView, bg, llStyle,
          title, title1, tvDesc);
    }
    // For example, if only tv_desc is absent, four checks pass, id ends as R.id.tv_desc, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
