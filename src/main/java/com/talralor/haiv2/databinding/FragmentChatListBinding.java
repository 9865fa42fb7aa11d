/*
 * Binds fragment_chat_list: a ConstraintLayout root with a DraggableImageView, a status-bar child
 * and a tip TextView. The status bar is not stored as a plain view. bind wraps it in
 * CommonStatusBarBinding, so this binding nests another one, and callers reach the bar's own
 * children through that field. Both inflate overloads end in bind, which either returns a complete
 * binding or throws for the first missing child.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.home.me.DraggableImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DraggableImageView discountTag;

  /**
   * Nested binding whose root is the view found under R.id.statusbar.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null,
    // because addView is called on it afterwards.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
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

  private FragmentChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DraggableImageView discountTag, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.discountTag = discountTag;
    this.statusbar = statusbar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.discount_tag;
      DraggableImageView discountTag = (DraggableImageView) m1_2.F(R.id.discount_tag, rootView);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // Kept as a plain View, since this class does no cast for it and hands it straight to
      // CommonStatusBarBinding.bind.
      View statusbar = m1_2.F(R.id.statusbar, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // Runs before tv_tip is looked up. Any exception thrown by the nested bind propagates
      // unchanged, and tv_tip is then never checked.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tv_tip;
      TextView tvTip = (TextView) m1_2.F(R.id.tv_tip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast comes only after all three children are
      // resolved.
      return new FragmentChatListBinding((ConstraintLayout) rootView, discountTag,
          binding_statusbar, tvTip);
    }
    // id still names the child that failed, for example R.id.tv_tip when only the tip view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
