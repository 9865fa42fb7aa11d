/*
 * Binds the roleplay_chat_item_receiver row: a check icon, the message text and a progress text.
 * bind resolves ivCheck, tvContent and tvProgress in that order. It throws naming the first one
 * whose lookup returns null, and only when all three exist returns a binding rooted at the
 * ConstraintLayout.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class RoleplayChatItemReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public static RoleplayChatItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleplayChatItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, not the parent.
    View root = inflater.inflate(R.layout.roleplay_chat_item_receiver, parent, false);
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

  private RoleplayChatItemReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvContent, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static RoleplayChatItemReceiverBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The order fixes which id is reported. If ivCheck and tvProgress are both absent, the
      // message names ivCheck.
      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) m1_2.F(R.id.ivCheck, view);
      if (ivCheck != null) {
        id = R.id.tvContent;
        TextView tvContent = (TextView) m1_2.F(R.id.tvContent, view);
        if (tvContent != null) {
          id = R.id.tvProgress;
          TextView tvProgress = (TextView) m1_2.F(R.id.tvProgress, view);
          if (tvProgress != null) {
            // All three children were found here. The cast requires a ConstraintLayout root.
            return new RoleplayChatItemReceiverBinding((ConstraintLayout) view, ivCheck, tvContent,
                tvProgress);
          }
        }
      }
    }
    // id still holds the last id assigned before the failed check, for example R.id.tvProgress
    // when only that lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
