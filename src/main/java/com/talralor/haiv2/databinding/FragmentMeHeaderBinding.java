/*
 * Binds the fragment_me_header layout, whose root is a LinearLayoutCompat, to eleven typed child
 * fields. inflate creates the tree and passes it to bind. bind checks each id in declaration order
 * and builds the object only when all eleven results are non-null. Three of the children are held
 * as plain Views, so their lookups need no cast.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.follow.FollowInfoView;
import com.talralor.haiv2.pay.MyAssetCardView;

public final class FragmentMeHeaderBinding implements ViewBinding {

  /**
   * Typed as LinearLayoutCompat rather than ConstraintLayout, so getRoot and the cast in bind use
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A plain View field; bind stores whatever view is found under this id without a cast.
   */
  @NonNull
  public final View ivFreeTag;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout llPay;

  @NonNull
  public final ConstraintLayout llWallet;

  @NonNull
  public final FollowInfoView ltFollow;

  @NonNull
  public final MyAssetCardView myCard;

  @NonNull
  public final View plusBg;

  @NonNull
  public final TextView plusDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View walletBg;

  @NonNull
  public final TextView walletDesc;

  @NonNull
  public static FragmentMeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is required so that inflate returns the new root rather than parent, since bind
    // expects the root of this layout.
    View root = inflater.inflate(R.layout.fragment_me_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private FragmentMeHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull View ivFreeTag,
      @NonNull ImageView ivPhoto, @NonNull ConstraintLayout llPay,
      @NonNull ConstraintLayout llWallet, @NonNull FollowInfoView ltFollow,
      @NonNull MyAssetCardView myCard, @NonNull View plusBg, @NonNull TextView plusDesc,
      @NonNull TextView tvName, @NonNull View walletBg, @NonNull TextView walletDesc) {
    this.rootView = rootView;
    this.ivFreeTag = ivFreeTag;
    this.ivPhoto = ivPhoto;
    this.llPay = llPay;
    this.llWallet = llWallet;
    this.ltFollow = ltFollow;
    this.myCard = myCard;
    this.plusBg = plusBg;
    this.plusDesc = plusDesc;
    this.tvName = tvName;
    this.walletBg = walletBg;
    this.walletDesc = walletDesc;
  }

  @NonNull
  public static FragmentMeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned just before its lookup, so a break leaves the failing id in place. For
    // example, if llPay is missing, id equals R.id.llPay and the later checks never run.
    missingId: {
      id = R.id.ivFreeTag;
      View ivFreeTag = m1_2.F(id, rootView);
      if (ivFreeTag == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) m1_2.F(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llPay;
      ConstraintLayout llPay = (ConstraintLayout) m1_2.F(id, rootView);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llWallet;
      ConstraintLayout llWallet = (ConstraintLayout) m1_2.F(id, rootView);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.lt_follow;
      FollowInfoView ltFollow = (FollowInfoView) m1_2.F(id, rootView);
      if (ltFollow == null) {
        break missingId;
      }

      id = R.id.my_card;
      MyAssetCardView myCard = (MyAssetCardView) m1_2.F(id, rootView);
      if (myCard == null) {
        break missingId;
      }

      id = R.id.plus_bg;
      View plusBg = m1_2.F(id, rootView);
      if (plusBg == null) {
        break missingId;
      }

      id = R.id.plus_desc;
      TextView plusDesc = (TextView) m1_2.F(id, rootView);
      if (plusDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m1_2.F(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wallet_bg;
      View walletBg = m1_2.F(id, rootView);
      if (walletBg == null) {
        break missingId;
      }

      id = R.id.wallet_desc;
      TextView walletDesc = (TextView) m1_2.F(id, rootView);
      if (walletDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayoutCompat. Argument
      // order matters because several parameters share the View or TextView type.
      return new FragmentMeHeaderBinding((LinearLayoutCompat) rootView, ivFreeTag, ivPhoto, llPay,
          llWallet, ltFollow, myCard, plusBg, plusDesc, tvName, walletBg, walletDesc);
    }
    // Builds the message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
