/*
 * Binds the fragment_agent_pictures layout: a ConstraintLayout root holding an empty-state
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView for the empty message. Both
 * inflate overloads end in bind. bind requires all four children, checked in declared order, and a
 * ConstraintLayout root before the private constructor stores them. A complete binding or an
 * exception are the only outcomes.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentNordaNixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound separately from tvEmptyMsg; nothing here checks whether the message sits inside this
   * container.
   */
  @NonNull
  public final LinearLayout dreamEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public static FragmentNordaNixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNordaNixBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout inflated is fragment_agent_pictures. As in the other overloads, parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agent_pictures, parent, false);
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

  private FragmentNordaNixBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dreamEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.dreamEmptyView = dreamEmptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @NonNull
  public static FragmentNordaNixBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dreamEmptyView;
      // Checked first, so this child is the one reported whenever it is missing, regardless of the
      // others.
      LinearLayout dreamEmptyView = (LinearLayout) m1_2.F(R.id.dreamEmptyView, rootView);
      if (dreamEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) m1_2.F(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Looked up from rootView like recyclerView, so their nesting is not checked here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) m1_2.F(R.id.refreshLayout, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = (TextView) m1_2.F(R.id.tvEmptyMsg, rootView);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // All four children resolved. The root cast to ConstraintLayout is the final step that can
      // throw.
      return new FragmentNordaNixBinding((ConstraintLayout) rootView, dreamEmptyView,
          recyclerView, refreshLayout, tvEmptyMsg);
    }
    // Example: if dreamEmptyView and recyclerView resolve but refreshLayout returns null, id is
    // R.id.refreshLayout, and tvEmptyMsg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
