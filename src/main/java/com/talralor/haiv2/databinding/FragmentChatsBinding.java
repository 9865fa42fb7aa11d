/*
 * Binds fragment_chats: a FrameLayout root with three Buttons (delete, logout, update info), a
 * RecyclerView and a SmartRefreshLayout. bind resolves the five children in the order the fields
 * are declared and builds the binding only when all of them resolve. The first null result decides
 * which ID the exception names. The binding keeps only direct references, so an instance stays
 * tied to the view tree it was built from.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnUpdateInfo;

  /**
   * Looked up from rootView like refreshLayout, so whether one contains the other is not enforced
   * here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. The manual addView below
    // attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind received, typed as the FrameLayout it was cast to.
    return rootView;
  }

  private FragmentChatsBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnLogout, @NonNull Button btnUpdateInfo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLogout = btnLogout;
    this.btnUpdateInfo = btnUpdateInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The buttons are checked first, so a layout lacking both btn_delete and recyclerView
      // reports btn_delete.
      Button btnDelete = (Button) m1_2.F(R.id.btn_delete, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = (Button) m1_2.F(R.id.btn_logout, rootView);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_update_info;
      Button btnUpdateInfo = (Button) m1_2.F(R.id.btn_update_info, rootView);
      if (btnUpdateInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) m1_2.F(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view under refreshLayout of another type throws ClassCastException here rather than the
      // missing-view message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) m1_2.F(R.id.refreshLayout, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast happens only after all five children are found. A wrong root type combined with a
      // missing child therefore reports the missing child.
      return new FragmentChatsBinding((FrameLayout) rootView, btnDelete, btnLogout, btnUpdateInfo,
          recyclerView, refreshLayout);
    }
    // For example, if only refreshLayout returned null, id is R.id.refreshLayout and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
