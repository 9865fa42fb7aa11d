/*
 * Holds typed references to the explore_detail_head layout: a FlowLayout, two ConstraintLayout
 * sections, a photo, four text views and the LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind resolves the children in declaration order, stops at the first null
 * result and throws with that id's resource name. The llHead field needs no lookup because it is
 * the root itself.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class ExploreDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flexbox;

  @NonNull
  public final ConstraintLayout head1;

  @NonNull
  public final ConstraintLayout head2;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * The same object as rootView, exposed through a public field; getRoot returns this instance
   * too.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvIntroContent;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoryTitle;

  private ExploreDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flexbox,
      @NonNull ConstraintLayout head1, @NonNull ConstraintLayout head2, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llHead, @NonNull TextView tvIntroContent,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvName, @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.head1 = head1;
    this.head2 = head2;
    this.ivPhoto = ivPhoto;
    this.llHead = llHead;
    this.tvIntroContent = tvIntroContent;
    this.tvIntroTitle = tvIntroTitle;
    this.tvName = tvName;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to produce layout params here. Adding to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.explore_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDetailHeadBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    // Eight lookups run in a fixed order. If both head2 and tvName were missing, the break after
    // head2 would leave id at R.id.head2, so only head2 is reported.
    missingId: {
      id = R.id.flexbox;
      FlowLayout flexbox = m1_2.F(R.id.flexbox, rootView);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.head1;
      ConstraintLayout head1 = m1_2.F(R.id.head1, rootView);
      if (head1 == null) {
        break missingId;
      }

      id = R.id.head2;
      ConstraintLayout head2 = m1_2.F(R.id.head2, rootView);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = m1_2.F(R.id.iv_photo, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot fail and leaves id
      // unchanged. A non-LinearLayout root throws ClassCastException here, before the text views
      // are checked.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.tvIntroContent;
      TextView tvIntroContent = m1_2.F(R.id.tvIntroContent, rootView);
      if (tvIntroContent == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = m1_2.F(R.id.tvIntroTitle, rootView);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = m1_2.F(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStoryTitle;
      TextView tvStoryTitle = m1_2.F(R.id.tvStoryTitle, rootView);
      if (tvStoryTitle == null) {
        break missingId;
      }

      // rootView is cast again, so the rootView and llHead fields end up referencing the same
      // LinearLayout instance.
      return new ExploreDetailHeadBinding((LinearLayout) rootView, flexbox, head1, head2, ivPhoto,
          llHead, tvIntroContent, tvIntroTitle, tvName, tvStoryTitle);
    }
    // Only a break reaches here, and id then names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
