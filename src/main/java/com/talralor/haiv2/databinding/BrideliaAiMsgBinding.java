/*
 * Wraps an inflated bridelia_ai_msg view so callers get its root and three children as typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * rightGuideline, tvContent and tvName in that order and builds the binding only when all three
 * lookups return non-null; otherwise it throws, naming the first id that failed.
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
 * Binds bridelia_ai_msg: a right guideline plus name and content text views under a
 * ConstraintLayout root.
 */
public final class BrideliaAiMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private BrideliaAiMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline rightGuideline, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rightGuideline = rightGuideline;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrideliaAiMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrideliaAiMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, so attachToParent must be false whenever parent is null,
    // or addView throws.
    View root = inflater.inflate(R.layout.bridelia_ai_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrideliaAiMsgBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    // Each failed check breaks out of this block with id still holding the view just looked up. If
    // both rightGuideline and tvName were missing, only rightGuideline would be reported.
    missingId: {
      id = R.id.rightGuideline;
      Guideline rightGuideline = m1_2.F(R.id.rightGuideline, rootView);
      if (rightGuideline == null) {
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

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BrideliaAiMsgBinding((ConstraintLayout) rootView, rightGuideline, tvContent,
          tvName);
    }
    // getResourceName gives the package:type/entry form, so the message ends like
    // "<package>:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
