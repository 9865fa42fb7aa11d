/*
 * Binds the chat_item_video_call_sender layout: a ConstraintLayout row with message text, a share
 * icon and a left Guideline. inflate creates the tree and hands it to bind, which resolves three
 * ids in a fixed order. bind returns the holder when all are present and otherwise throws naming
 * the first missing one.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.common.collect.ViewFinder;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemVideoCallSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareCheck;

  /**
   * Required even though a Guideline only positions other views; bind fails if the layout lacks
   * leftGuideline.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView tvContent;

  private ChatItemVideoCallSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareCheck, @NonNull Guideline leftGuideline,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivShareCheck = ivShareCheck;
    this.leftGuideline = leftGuideline;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemVideoCallSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVideoCallSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.chat_item_video_call_sender, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one throws a NullPointerException before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemVideoCallSenderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was absent. With
    // both iv_share_check and tvContent missing, iv_share_check is the one reported.
    missingId: {
      id = R.id.iv_share_check;
      ImageView ivShareCheck = ViewFinder.findChildViewById(R.id.iv_share_check, rootView);
      if (ivShareCheck == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewFinder.findChildViewById(R.id.leftGuideline, rootView);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewFinder.findChildViewById(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws a ClassCastException if the root is not a
      // ConstraintLayout.
      return new ChatItemVideoCallSenderBinding((ConstraintLayout) rootView, ivShareCheck,
          leftGuideline, tvContent);
    }
    // getResourceName returns the package:type/name form, for example
    // com.talralor.haiv2:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
