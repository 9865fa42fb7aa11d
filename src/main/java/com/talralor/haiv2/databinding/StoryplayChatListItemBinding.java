/*
 * Binds storyplay_chat_list_item, whose root is a FrameLayout, to five typed fields. The inflate
 * overloads create the tree and call bind. bind first takes the root itself as clParent, then
 * looks up four child ids in order. It throws a NullPointerException naming the first id that
 * yields null, otherwise it constructs the binding once with every reference.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class StoryplayChatListItemBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clParent;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private StoryplayChatListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clParent, @NonNull ImageView collect, @NonNull ImageView ivPhoto,
      @NonNull TextView tvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.collect = collect;
    this.ivPhoto = ivPhoto;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryplayChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryplayChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.storyplay_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryplayChatListItemBinding bind(@NonNull View rootView) {
    // clParent is the root itself, so clParent and getRoot() return the same object. A root that
    // is not a FrameLayout fails with ClassCastException before any child is checked.
    FrameLayout clParent = (FrameLayout) rootView;

    int id;
    // A null lookup breaks out with id set to the failing id, skipping the return.
    missingId:
    {
      id = R.id.collect;
      ImageView collect = (ImageView) m1_2.F(id, rootView);
      if (collect == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) m1_2.F(id, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as clParent.
      return new StoryplayChatListItemBinding((FrameLayout) rootView, clParent, collect, ivPhoto,
          tvMsg, tvName);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
