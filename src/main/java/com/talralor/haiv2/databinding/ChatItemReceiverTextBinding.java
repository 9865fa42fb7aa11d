/*
 * Binds the chat_item_receiver_text layout, a ConstraintLayout row with message text, photo views,
 * an audio row with a play icon and Lottie animation, and bottom action icons. The two inflate
 * overloads create the view tree and both end in bind, which resolves twelve ids one after another
 * into final public fields. If any lookup comes back null, bind drops the views gathered so far
 * and throws, so a caller never receives a holder with a missing child.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.ViewFinder;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemReceiverTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoGen;

  @NonNull
  public final ImageView ivRegenerate;

  @NonNull
  public final ImageView ivShareCheck;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LottieAnimationView lottieNsfwVoice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlayAudio;

  private ChatItemReceiverTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPhoto, @NonNull ImageView ivAudioPlay, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhotoGen, @NonNull ImageView ivRegenerate,
      @NonNull ImageView ivShareCheck, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMsg,
      @NonNull LottieAnimationView lottieNsfwVoice, @NonNull TextView tvContent,
      @NonNull TextView tvPlayAudio) {
    this.rootView = rootView;
    this.flPhoto = flPhoto;
    this.ivAudioPlay = ivAudioPlay;
    this.ivPhoto = ivPhoto;
    this.ivPhotoGen = ivPhotoGen;
    this.ivRegenerate = ivRegenerate;
    this.ivShareCheck = ivShareCheck;
    this.llAudio = llAudio;
    this.llBottom = llBottom;
    this.llMsg = llMsg;
    this.lottieNsfwVoice = lottieNsfwVoice;
    this.tvContent = tvContent;
    this.tvPlayAudio = tvPlayAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemReceiverTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container; the result's root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemReceiverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because inflating with true would
    // return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.chat_item_receiver_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemReceiverTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, and each assigns id first so that a break reports exactly this
      // step. If flPhoto and tvContent are both absent, only flPhoto is named.
      id = R.id.flPhoto;
      FrameLayout flPhoto = ViewFinder.findChildViewById(R.id.flPhoto, rootView);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewFinder.findChildViewById(R.id.iv_audio_play, rootView);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewFinder.findChildViewById(R.id.iv_photo, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoGen;
      ImageView ivPhotoGen = ViewFinder.findChildViewById(R.id.ivPhotoGen, rootView);
      if (ivPhotoGen == null) {
        break missingId;
      }

      id = R.id.ivRegenerate;
      ImageView ivRegenerate = ViewFinder.findChildViewById(R.id.ivRegenerate, rootView);
      if (ivRegenerate == null) {
        break missingId;
      }

      id = R.id.iv_share_check;
      ImageView ivShareCheck = ViewFinder.findChildViewById(R.id.iv_share_check, rootView);
      if (ivShareCheck == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewFinder.findChildViewById(R.id.ll_audio, rootView);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewFinder.findChildViewById(R.id.llBottom, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llMsg;
      LinearLayout llMsg = ViewFinder.findChildViewById(R.id.llMsg, rootView);
      if (llMsg == null) {
        break missingId;
      }

      // The voice animation view is required like the rest; a layout without it fails binding even
      // though the text views were found.
      id = R.id.lottie_nsfw_voice;
      LottieAnimationView lottieNsfwVoice = ViewFinder.findChildViewById(R.id.lottie_nsfw_voice, rootView);
      if (lottieNsfwVoice == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewFinder.findChildViewById(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPlayAudio;
      TextView tvPlayAudio = ViewFinder.findChildViewById(R.id.tvPlayAudio, rootView);
      if (tvPlayAudio == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws a ClassCastException if the
      // layout root is some other type.
      return new ChatItemReceiverTextBinding((ConstraintLayout) rootView, flPhoto, ivAudioPlay,
          ivPhoto, ivPhotoGen, ivRegenerate, ivShareCheck, llAudio, llBottom, llMsg, lottieNsfwVoice,
          tvContent, tvPlayAudio);
    }
    // getResourceName gives the package:type/name form, for example com.talralor.haiv2:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved resource name, so a missing llMsg
    // ends with id/llMsg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
