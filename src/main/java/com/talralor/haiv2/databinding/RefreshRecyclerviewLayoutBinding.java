/*
 * Binds the refresh_recyclerview_layout layout, whose root is a ConstraintLayout, to typed fields
 * for an empty-state FrameLayout, a RecyclerView and a SmartRefreshLayout. inflate passes a
 * detached root to bind. bind checks emptyView, recycler_view and smartRefreshLayout in that
 * order. It builds the binding only when all three are non-null and otherwise throws an exception
 * naming the first missing id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private RefreshRecyclerviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only on request, so a true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.refresh_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id left in place at a break decides the message. For example, if recycler_view is
    // missing, emptyView passed, and the error names recycler_view.
    missingId: {
      id = R.id.emptyView;
      FrameLayout emptyView = (FrameLayout) m1_2.F(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) m1_2.F(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Each lookup is cast to its expected type, so a view of the wrong class under an id fails
      // with a ClassCastException here instead of the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) m1_2.F(id, rootView);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all three checks pass, so every field of the binding is non-null.
      return new RefreshRecyclerviewLayoutBinding((ConstraintLayout) rootView, emptyView,
          recyclerView, smartRefreshLayout);
    }
    // getResourceName gives the name declared for the id, which makes the message readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
