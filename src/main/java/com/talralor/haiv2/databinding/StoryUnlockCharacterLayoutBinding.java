/*
 * Binds story_unlock_character_layout, whose root is a NestedScrollView, to seven typed child
 * references. The inflate overloads create the tree and pass the root to bind. bind looks up the
 * ids in field order, stops at the first null, and reports that id through a NullPointerException.
 * Three of the children are kept as plain View with no narrowing cast. The rest are cast to
 * TextView, ImageView or TextureView before being stored once by the private constructor.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class StoryUnlockCharacterLayoutBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View contentPlaceHolder;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView quitBtn;

  @NonNull
  public final View topPlaceHolder;

  @NonNull
  public final TextureView videoPlayer;

  private StoryUnlockCharacterLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull View contentPlaceHolder, @NonNull TextView continueBtn, @NonNull ImageView image,
      @NonNull View placeholderView, @NonNull TextView quitBtn, @NonNull View topPlaceHolder,
      @NonNull TextureView videoPlayer) {
    this.rootView = rootView;
    this.contentPlaceHolder = contentPlaceHolder;
    this.continueBtn = continueBtn;
    this.image = image;
    this.placeholderView = placeholderView;
    this.quitBtn = quitBtn;
    this.topPlaceHolder = topPlaceHolder;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryUnlockCharacterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryUnlockCharacterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back. A requested attach then calls
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.story_unlock_character_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryUnlockCharacterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id holding the failing id. Later ids are never checked, so
    // only the first missing view is named.
    missingId:
    {
      id = R.id.contentPlaceHolder;
      // No cast: contentPlaceHolder, like placeholderView and topPlaceHolder below, stays a plain
      // View. Any view type carrying this id is therefore accepted.
      View contentPlaceHolder = m1_2.F(id, rootView);
      if (contentPlaceHolder == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = (TextView) m1_2.F(id, rootView);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) m1_2.F(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = m1_2.F(id, rootView);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.quitBtn;
      TextView quitBtn = (TextView) m1_2.F(id, rootView);
      if (quitBtn == null) {
        break missingId;
      }

      id = R.id.topPlaceHolder;
      View topPlaceHolder = m1_2.F(id, rootView);
      if (topPlaceHolder == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // Cast to TextureView, so a view of another type with this id raises ClassCastException
      // rather than the missing-id error.
      TextureView videoPlayer = (TextureView) m1_2.F(id, rootView);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new StoryUnlockCharacterLayoutBinding((NestedScrollView) rootView, contentPlaceHolder,
          continueBtn, image, placeholderView, quitBtn, topPlaceHolder, videoPlayer);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
