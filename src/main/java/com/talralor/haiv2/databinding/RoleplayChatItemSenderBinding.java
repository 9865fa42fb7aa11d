/*
 * Binds the roleplay_chat_item_sender row: the message text, check, edit and photo icons, a bottom
 * LinearLayout and a Guideline used by the constraint layout. bind looks up the six children in
 * declaration order and throws with the first absent id's resource name. Only when all six exist
 * does it return a binding around the ConstraintLayout root. The sender and receiver rows reuse
 * the ids ivCheck and tvContent, each resolved within its own row.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class RoleplayChatItemSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPhotoGen;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public static RoleplayChatItemSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleplayChatItemSenderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself. Attaching is done afterwards
    // only when requested.
    View root = inflater.inflate(R.layout.roleplay_chat_item_sender, parent, false);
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

  private RoleplayChatItemSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivEdit, @NonNull ImageView ivPhotoGen,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout llBottom,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.ivPhotoGen = ivPhotoGen;
    this.leftGuideline = leftGuideline;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
  }

  @NonNull
  public static RoleplayChatItemSenderBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Each lookup is preceded by its id assignment. For example, a null result for leftGuideline
      // leaves id equal to R.id.leftGuideline when control exits the block.
      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) m1_2.F(R.id.ivCheck, view);
      if (ivCheck != null) {
        id = R.id.ivEdit;
        ImageView ivEdit = (ImageView) m1_2.F(R.id.ivEdit, view);
        if (ivEdit != null) {
          id = R.id.ivPhotoGen;
          ImageView ivPhotoGen = (ImageView) m1_2.F(R.id.ivPhotoGen, view);
          if (ivPhotoGen != null) {
            id = R.id.leftGuideline;
            // The Guideline is cast like any other child, so the layout must declare leftGuideline
            // as a Guideline or the cast throws ClassCastException.
            Guideline leftGuideline = (Guideline) m1_2.F(R.id.leftGuideline, view);
            if (leftGuideline != null) {
              id = R.id.llBottom;
              LinearLayout llBottom = (LinearLayout) m1_2.F(R.id.llBottom, view);
              if (llBottom != null) {
                id = R.id.tvContent;
                TextView tvContent = (TextView) m1_2.F(R.id.tvContent, view);
                if (tvContent != null) {
                  // Reached only after all six checks pass. The outer view must be a
                  // ConstraintLayout for this cast.
                  return new RoleplayChatItemSenderBinding((ConstraintLayout) view, ivCheck, ivEdit,
                      ivPhotoGen, leftGuideline, llBottom, tvContent);
                }
              }
            }
          }
        }
      }
    }
    // The thrown message names the missing child, for example "<package>:id/llBottom" when the
    // bottom layout lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
