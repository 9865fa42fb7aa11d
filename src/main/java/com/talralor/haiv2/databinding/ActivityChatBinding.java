/*
 * Binds the activity_chat layout. The chatList and clBottom includes and the statusbar include are
 * each wrapped in their own binding, and the root doubles as clRoot. The remaining fields are
 * typed views, including a ViewStub for the title. bind checks each m1_2.F result in the order the
 * fields appear, so the first null stops it and the NullPointerException names that id; otherwise
 * the constructor receives everything at once. inflate always inflates without attaching and
 * optionally adds the root to the parent before calling bind.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_chat layout file.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutChatListBinding chatList;

  @NonNull
  public final ChatInputViewBinding clBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clShareBottom;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvChosen;

  @NonNull
  public final TextView tvConfirmShare;

  /**
   * The stub is stored as is and bind never inflates it. Android removes a ViewStub from its
   * parent once it is inflated, so after that this field refers to a detached stub.
   */
  @NonNull
  public final ViewStub vsTitle;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatListBinding chatList, @NonNull ChatInputViewBinding clBottom,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clShareBottom,
      @NonNull ImageView ivBackground, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TextView tvCancelShare, @NonNull TextView tvChosen,
      @NonNull TextView tvConfirmShare, @NonNull ViewStub vsTitle) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.clShareBottom = clShareBottom;
    this.ivBackground = ivBackground;
    this.statusbar = statusbar;
    this.tvCancelShare = tvCancelShare;
    this.tvChosen = tvChosen;
    this.tvConfirmShare = tvConfirmShare;
    this.vsTitle = vsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false and the view is added by hand, so root is always the layout root
    // passed to bind, never the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatList;
      View chatList = m1_2.F(R.id.chatList, rootView);
      if (chatList == null) {
        break missingId;
      }
      // The include is wrapped immediately after its null check, so its binding is built even when
      // a later id turns out to be missing.
      LayoutChatListBinding binding_chatList = LayoutChatListBinding.bind(chatList);

      id = R.id.clBottom;
      View clBottom = m1_2.F(R.id.clBottom, rootView);
      if (clBottom == null) {
        break missingId;
      }
      ChatInputViewBinding binding_clBottom = ChatInputViewBinding.bind(clBottom);

      // No lookup is made here: clRoot is the root cast to ConstraintLayout, which throws
      // ClassCastException if the layout root is another type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clShareBottom;
      ConstraintLayout clShareBottom = m1_2.F(R.id.clShareBottom, rootView);
      if (clShareBottom == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = m1_2.F(R.id.ivBackground, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tvCancelShare;
      TextView tvCancelShare = m1_2.F(R.id.tvCancelShare, rootView);
      if (tvCancelShare == null) {
        break missingId;
      }

      id = R.id.tvChosen;
      TextView tvChosen = m1_2.F(R.id.tvChosen, rootView);
      if (tvChosen == null) {
        break missingId;
      }

      id = R.id.tvConfirmShare;
      TextView tvConfirmShare = m1_2.F(R.id.tvConfirmShare, rootView);
      if (tvConfirmShare == null) {
        break missingId;
      }

      id = R.id.vsTitle;
      ViewStub vsTitle = m1_2.F(R.id.vsTitle, rootView);
      if (vsTitle == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, binding_chatList,
          binding_clBottom, clRoot, clShareBottom, ivBackground, binding_statusbar, tvCancelShare,
          tvChosen, tvConfirmShare, vsTitle);
    }
    // Worked example: if chatList and clBottom resolve but clShareBottom gives null, id holds
    // R.id.clShareBottom, so the message names clShareBottom; the two include bindings already
    // built are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
