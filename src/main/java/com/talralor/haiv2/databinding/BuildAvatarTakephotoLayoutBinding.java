/*
 * Binds the build_avatar_takephoto_layout, whose FrameLayout root holds an ImageButton, three
 * TextViews, a LinearLayout and a CameraX PreviewView. inflate creates the views and calls bind.
 * bind checks six required ids in order and either builds the binding through the private
 * constructor or throws NullPointerException with the first missing id's resource name. The three
 * hint fields are camel case, while their ids use underscores, so hintDesc comes from
 * R.id.hint_desc.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class BuildAvatarTakephotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final TextView hintDesc;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final LinearLayout images;

  /**
   * Looked up under R.id.textureView but cast to PreviewView, so the layout must declare a
   * PreviewView or subclass under that id.
   */
  @NonNull
  public final PreviewView textureView;

  private BuildAvatarTakephotoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnTakePicture, @NonNull TextView hintDesc, @NonNull TextView hintText,
      @NonNull TextView hintTitle, @NonNull LinearLayout images,
      @NonNull PreviewView textureView) {
    this.rootView = rootView;
    this.btnTakePicture = btnTakePicture;
    this.hintDesc = hintDesc;
    this.hintText = hintText;
    this.hintTitle = hintTitle;
    this.images = images;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildAvatarTakephotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildAvatarTakephotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only shapes layout params. The explicit addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.build_avatar_takephoto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildAvatarTakephotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order, stopping at the first null. If hint_text is missing, id is
    // R.id.hint_text when control leaves the block, and hint_title, images and textureView are
    // never looked up.
    missingId: {
      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = (ImageButton) m1_2.F(id, rootView);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.hint_desc;
      TextView hintDesc = (TextView) m1_2.F(id, rootView);
      if (hintDesc == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) m1_2.F(id, rootView);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.hint_title;
      TextView hintTitle = (TextView) m1_2.F(id, rootView);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.images;
      LinearLayout images = (LinearLayout) m1_2.F(id, rootView);
      if (images == null) {
        break missingId;
      }

      id = R.id.textureView;
      PreviewView textureView = (PreviewView) m1_2.F(id, rootView);
      if (textureView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here after
      // all six children were found.
      return new BuildAvatarTakephotoLayoutBinding((FrameLayout) rootView, btnTakePicture, hintDesc,
          hintText, hintTitle, images, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
