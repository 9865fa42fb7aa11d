/*
 * Binds the share bottom sheet, a ConstraintLayout holding a divider, an indicator, a logo image,
 * a photo image, eight LinearLayout rows and two texts. inflate creates the tree from
 * R.layout.share_bottom_sheet and hands the root to bind. bind resolves the fourteen children by
 * id in declaration order, casts each to its field type, and stops at the first null with an
 * exception naming that id. The private constructor runs only when all fourteen resolve, so
 * callers never get a binding with a null field.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider and indicator are typed as plain View, so bind does not cast them and any view class
   * under those ids is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Each ll field is a LinearLayout row, and bind casts to LinearLayout. Changing a row's widget
   * type in the layout therefore means changing the field and its cast together.
   */
  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llSnapchat;

  @NonNull
  public final LinearLayout llTiktok;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, and addView then attaches the view separately. A null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.share_bottom_sheet, parent, false);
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

  private ShareBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View indicator, @NonNull ImageView ivLogo, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llInstagram, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llSms, @NonNull LinearLayout llSnapchat,
      @NonNull LinearLayout llTiktok, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.indicator = indicator;
    this.ivLogo = ivLogo;
    this.ivPhoto = ivPhoto;
    this.llCopyLink = llCopyLink;
    this.llFacebook = llFacebook;
    this.llInstagram = llInstagram;
    this.llMore = llMore;
    this.llReport = llReport;
    this.llSms = llSms;
    this.llSnapchat = llSnapchat;
    this.llTiktok = llTiktok;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShareBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      // There is no cast here: whatever m1_2.F returns for this id is stored as a View, and only
      // null counts as missing.
      View divider = m1_2.F(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = m1_2.F(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) m1_2.F(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      // Field names are camelCase while several ids use underscores, as here where R.id.iv_photo
      // fills ivPhoto. The id, not the field name, is what must match the layout.
      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = (LinearLayout) m1_2.F(id, rootView);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = (LinearLayout) m1_2.F(id, rootView);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_instagram;
      LinearLayout llInstagram = (LinearLayout) m1_2.F(id, rootView);
      if (llInstagram == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) m1_2.F(id, rootView);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = (LinearLayout) m1_2.F(id, rootView);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = (LinearLayout) m1_2.F(id, rootView);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.ll_snapchat;
      LinearLayout llSnapchat = (LinearLayout) m1_2.F(id, rootView);
      if (llSnapchat == null) {
        break missingId;
      }

      id = R.id.ll_tiktok;
      LinearLayout llTiktok = (LinearLayout) m1_2.F(id, rootView);
      if (llTiktok == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) m1_2.F(id, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen children are found. So a missing child is
      // reported before a wrongly typed root would throw ClassCastException.
      return new ShareBottomSheetBinding((ConstraintLayout) rootView, divider, indicator, ivLogo,
          ivPhoto, llCopyLink, llFacebook, llInstagram, llMore, llReport, llSms, llSnapchat,
          llTiktok, tvSubTitle, tvTitle);
    }
    // This line is reached only through a break. For example, if ll_sms is absent, the nine
    // earlier lookups have succeeded and id still equals R.id.ll_sms, whose resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
