/*
 * Binds R.layout.share_roleplay_item, a RelativeLayout row with a header image, an expand icon,
 * two LinearLayoutCompat containers and a name text. inflate creates the tree and passes the root
 * to bind. bind resolves the five children in order and throws on the first missing id. Only a
 * complete set reaches the private constructor, which stores the views without further checks.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ShareRoleplayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivExpand;

  /**
   * llDialogs and llHead are LinearLayoutCompat, not LinearLayout, and bind casts to that type.
   * The views under these ids must therefore be LinearLayoutCompat or a subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat llDialogs;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static ShareRoleplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRoleplayItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. With a null parent,
    // only false works.
    View root = inflater.inflate(R.layout.share_roleplay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ShareRoleplayItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView header,
      @NonNull ImageView ivExpand, @NonNull LinearLayoutCompat llDialogs,
      @NonNull LinearLayoutCompat llHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.header = header;
    this.ivExpand = ivExpand;
    this.llDialogs = llDialogs;
    this.llHead = llHead;
    this.tvName = tvName;
  }

  @NonNull
  public static ShareRoleplayItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.header;
      ImageView header = (ImageView) m1_2.F(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) m1_2.F(id, rootView);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_dialogs;
      LinearLayoutCompat llDialogs = (LinearLayoutCompat) m1_2.F(id, rootView);
      if (llDialogs == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayoutCompat llHead = (LinearLayoutCompat) m1_2.F(id, rootView);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) m1_2.F(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, after the children are found. The root of
      // R.layout.share_roleplay_item must be a RelativeLayout, or bind throws ClassCastException.
      return new ShareRoleplayItemBinding((RelativeLayout) rootView, header, ivExpand, llDialogs,
          llHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
