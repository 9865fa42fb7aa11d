/*
 * Binds the role_play_more_popup layout, exposing its title text and the rvMore RecyclerView. bind
 * checks rvMore, then title, and throws with the first absent id's resource name. On success it
 * wraps the root as a ConstraintLayout.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class RolePlayMorePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView title;

  @NonNull
  public static RolePlayMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RolePlayMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here means the inflater hands back the popup's root. Adding it to parent is left to
    // the optional step below.
    View root = inflater.inflate(R.layout.role_play_more_popup, parent, false);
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

  private RolePlayMorePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvMore = rvMore;
    this.title = title;
  }

  @NonNull
  public static RolePlayMorePopupBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so a null rvMore exits the block still holding
      // R.id.rvMore for the error text.
      id = R.id.rvMore;
      RecyclerView rvMore = (RecyclerView) m1_2.F(R.id.rvMore, view);
      if (rvMore != null) {
        id = R.id.title;
        TextView title = (TextView) m1_2.F(R.id.title, view);
        if (title != null) {
          // The cast holds only when the popup's root element is a ConstraintLayout.
          return new RolePlayMorePopupBinding((ConstraintLayout) view, rvMore, title);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
