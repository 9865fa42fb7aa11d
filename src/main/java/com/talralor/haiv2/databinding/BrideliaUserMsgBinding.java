/*
 * Wraps an inflated bridelia_user_msg view, exposing its left guideline, content text and name
 * text as typed fields. The inflate overloads inflate the layout and call bind, which checks
 * leftGuideline, tvContent and tvName in that order. It builds the binding only when every lookup
 * is non-null and otherwise throws, naming the first id that failed.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds bridelia_user_msg. It has the same shape as the AI message binding but carries a left
 * guideline instead of a right one.
 */
public final class BrideliaUserMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private BrideliaUserMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrideliaUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrideliaUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the check below decides that. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bridelia_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrideliaUserMsgBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    // The order of the steps below fixes which id is reported. With leftGuideline present and both
    // text views missing, id is R.id.tvContent when the break happens.
    missingId: {
      id = R.id.leftGuideline;
      Guideline leftGuideline = m1_2.F(R.id.leftGuideline, rootView);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = m1_2.F(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = m1_2.F(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new BrideliaUserMsgBinding((ConstraintLayout) rootView, leftGuideline, tvContent,
          tvName);
    }
    // Reached only through a break, so id always names a view that was looked up and came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
