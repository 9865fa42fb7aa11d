/*
 * Binds fragment_fl_chat: a ConstraintLayout root with a chat-list child, an options RecyclerView
 * and a title TextView. During bind, the chat-list child is wrapped in LayoutChatListBinding, so
 * this binding holds another one and the chat list's own views are reached through chatList. The
 * constructor is private, so inflate or bind is the only way to get an instance, and both yield
 * either a full binding or an exception.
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

public final class FragmentFlChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutChatListBinding chatList;

  @NonNull
  public final RecyclerView rvUserOption;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static FragmentFlChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is passed to addView.
    View root = inflater.inflate(R.layout.fragment_fl_chat, parent, false);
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

  private FragmentFlChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatListBinding chatList, @NonNull RecyclerView rvUserOption,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.rvUserOption = rvUserOption;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFlChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.chatList;
      // Kept as a plain View, because no cast is done here before handing it to
      // LayoutChatListBinding.bind.
      View chatList = m1_2.F(R.id.chatList, rootView);
      if (chatList == null) {
        break missingId;
      }
      // Called before rvUserOption is looked up. An exception from the nested bind ends this one
      // before the later children are checked.
      LayoutChatListBinding binding_chatList = LayoutChatListBinding.bind(chatList);

      id = R.id.rvUserOption;
      RecyclerView rvUserOption = (RecyclerView) m1_2.F(R.id.rvUserOption, rootView);
      if (rvUserOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All children resolved. The root cast to ConstraintLayout is the only remaining step that
      // can throw.
      return new FragmentFlChatBinding((ConstraintLayout) rootView, binding_chatList, rvUserOption,
          tvTitle);
    }
    // For example, if chatList and rvUserOption resolve but tvTitle does not, id is R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
