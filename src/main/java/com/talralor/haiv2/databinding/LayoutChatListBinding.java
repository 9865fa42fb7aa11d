/*
 * Binds the layout_chat_list layout, whose SmartRefreshLayout root contains a ClassicsHeader and a
 * RecyclerView. bind treats the root itself as refreshLayout, then requires the rvHead and
 * rvMsgList ids in that order. It throws with the name of the first id that yields null. inflate
 * only builds the tree and calls bind.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutChatListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClassicsHeader rvHead;

  @NonNull
  public final RecyclerView rvMsgList;

  @NonNull
  public static LayoutChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is done separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  private LayoutChatListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ClassicsHeader rvHead,
      @NonNull RecyclerView rvMsgList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHead = rvHead;
    this.rvMsgList = rvMsgList;
  }

  @NonNull
  public static LayoutChatListBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the child view that was not found.
    int id;
    missingId: {
      // Cast before id is set, so a root of another type throws ClassCastException here rather
      // than the missing-view NullPointerException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvHead;
      ClassicsHeader rvHead = (ClassicsHeader) m1_2.F(id, rootView);
      if (rvHead == null) {
        break missingId;
      }

      // Reached only once rvHead is non-null, so with both views absent the error names rvHead.
      id = R.id.rvMsgList;
      RecyclerView rvMsgList = (RecyclerView) m1_2.F(id, rootView);
      if (rvMsgList == null) {
        break missingId;
      }

      return new LayoutChatListBinding((SmartRefreshLayout) rootView, refreshLayout, rvHead,
          rvMsgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
