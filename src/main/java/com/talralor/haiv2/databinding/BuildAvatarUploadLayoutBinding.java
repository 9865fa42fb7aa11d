/*
 * Binds the build_avatar_upload_layout, a ConstraintLayout root with twelve required children:
 * five ImageWithDel views, two ImageViews and five TextViews. Callers inflate the layout, or pass
 * an existing root to bind. bind resolves each child by id in declaration order, casts it to its
 * field type and passes all twelve to the private constructor. The first id whose lookup returns
 * null becomes a NullPointerException carrying its resource name, so no partly filled binding is
 * returned.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.ImageWithDel;

import androidx.viewbinding.ViewBinding;

public final class BuildAvatarUploadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_select_pic. The cast in bind needs a TextView or subclass under that id.
   */
  @NonNull
  public final TextView btnSelectPic;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  /**
   * image1 to image5 are the custom ImageWithDel type. bind casts each found view to it, so the
   * layout must declare that class for all five ids.
   */
  @NonNull
  public final ImageWithDel image1;

  @NonNull
  public final ImageWithDel image2;

  @NonNull
  public final ImageWithDel image3;

  @NonNull
  public final ImageWithDel image4;

  @NonNull
  public final ImageWithDel image5;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private BuildAvatarUploadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSelectPic, @NonNull TextView content1, @NonNull TextView content2,
      @NonNull ImageWithDel image1, @NonNull ImageWithDel image2, @NonNull ImageWithDel image3,
      @NonNull ImageWithDel image4, @NonNull ImageWithDel image5, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.btnSelectPic = btnSelectPic;
    this.content1 = content1;
    this.content2 = content2;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.img1 = img1;
    this.img2 = img2;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildAvatarUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildAvatarUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.build_avatar_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildAvatarUploadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before testing the result. If image3 is missing, image1 and image2
    // are found first, id becomes R.id.image3, the block is left, and image4 through title2 are
    // skipped.
    missingId: {
      id = R.id.btn_select_pic;
      TextView btnSelectPic = (TextView) m1_2.F(id, rootView);
      if (btnSelectPic == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = (TextView) m1_2.F(id, rootView);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = (TextView) m1_2.F(id, rootView);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageWithDel image1 = (ImageWithDel) m1_2.F(id, rootView);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageWithDel image2 = (ImageWithDel) m1_2.F(id, rootView);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageWithDel image3 = (ImageWithDel) m1_2.F(id, rootView);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageWithDel image4 = (ImageWithDel) m1_2.F(id, rootView);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageWithDel image5 = (ImageWithDel) m1_2.F(id, rootView);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) m1_2.F(id, rootView);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) m1_2.F(id, rootView);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) m1_2.F(id, rootView);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) m1_2.F(id, rootView);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast to ConstraintLayout here,
      // so binding a root of another type throws ClassCastException.
      return new BuildAvatarUploadLayoutBinding((ConstraintLayout) rootView, btnSelectPic, content1,
          content2, image1, image2, image3, image4, image5, img1, img2, title1, title2);
    }
    // Only runs after a break. id still holds the last id tried, which is the missing one, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
