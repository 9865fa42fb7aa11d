/*
 * Binds the chat_item_sender layout: a ConstraintLayout row with message text, a bottom bar of
 * edit, generate and share icons, and a left Guideline. inflate builds the tree and passes it to
 * bind, which checks six ids in order. bind returns an immutable holder when every view is found
 * and otherwise throws for the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.common.collect.ViewFinder;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPhotoGen;

  @NonNull
  public final ImageView ivShareCheck;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Bottom row container; its icon children ivEdit, ivPhotoGen and ivShareCheck are also bound
   * directly, so callers need not search inside it.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  private ChatItemSenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivPhotoGen, @NonNull ImageView ivShareCheck,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout llBottom,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivPhotoGen = ivPhotoGen;
    this.ivShareCheck = ivShareCheck;
    this.leftGuideline = leftGuideline;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root. The parent
    // is only used for layout params.
    View root = inflater.inflate(R.layout.chat_item_sender, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null one fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSenderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path below
    // without repeating the throw.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = ViewFinder.findChildViewById(R.id.ivEdit, rootView);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivPhotoGen;
      ImageView ivPhotoGen = ViewFinder.findChildViewById(R.id.ivPhotoGen, rootView);
      if (ivPhotoGen == null) {
        break missingId;
      }

      id = R.id.iv_share_check;
      ImageView ivShareCheck = ViewFinder.findChildViewById(R.id.iv_share_check, rootView);
      if (ivShareCheck == null) {
        break missingId;
      }

      // The guideline is a required child like the visible views, so a layout without
      // leftGuideline fails binding.
      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewFinder.findChildViewById(R.id.leftGuideline, rootView);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewFinder.findChildViewById(R.id.llBottom, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewFinder.findChildViewById(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ChatItemSenderBinding((ConstraintLayout) rootView, ivEdit, ivPhotoGen,
          ivShareCheck, leftGuideline, llBottom, tvContent);
    }
    // The message carries the full resource name, for example com.talralor.haiv2:id/ivEdit.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first null, a layout missing both ivEdit and tvContent reports
    // only ivEdit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
