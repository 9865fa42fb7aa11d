/*
 * Binds the chat_item_sender_audio layout: a ConstraintLayout row whose audio bubble has a play
 * icon, a Lottie voice animation and a duration label, placed against a Guideline. inflate
 * produces the tree and defers to bind. bind fetches five ids in a fixed order and builds the
 * holder only when all of them are present; otherwise it throws with the first missing id's
 * resource name.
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
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.ViewFinder;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemSenderAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudioPlay;

  /**
   * A Guideline only positions other views, but it is still a required child: bind fails if the
   * layout lacks leftGuideline.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LottieAnimationView lottieVoice;

  @NonNull
  public final TextView tvAudioDuration;

  private ChatItemSenderAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudioPlay, @NonNull Guideline leftGuideline,
      @NonNull LinearLayout llAudio, @NonNull LottieAnimationView lottieVoice,
      @NonNull TextView tvAudioDuration) {
    this.rootView = rootView;
    this.ivAudioPlay = ivAudioPlay;
    this.leftGuideline = leftGuideline;
    this.llAudio = llAudio;
    this.lottieVoice = lottieVoice;
    this.tvAudioDuration = tvAudioDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSenderAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSenderAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.chat_item_sender_audio, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; a null one throws a NullPointerException before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSenderAudioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewFinder.findChildViewById(R.id.iv_audio_play, rootView);
      if (ivAudioPlay == null) {
        // Each failed check leaves id on the view just tried, which the error path turns into a
        // name.
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewFinder.findChildViewById(R.id.leftGuideline, rootView);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewFinder.findChildViewById(R.id.ll_audio, rootView);
      if (llAudio == null) {
        break missingId;
      }

      // The Lottie voice view is looked up under lottie_voice, a different id from the receiver
      // text row's lottie_nsfw_voice.
      id = R.id.lottie_voice;
      LottieAnimationView lottieVoice = ViewFinder.findChildViewById(R.id.lottie_voice, rootView);
      if (lottieVoice == null) {
        break missingId;
      }

      id = R.id.tvAudioDuration;
      TextView tvAudioDuration = ViewFinder.findChildViewById(R.id.tvAudioDuration, rootView);
      if (tvAudioDuration == null) {
        break missingId;
      }

      // All five views were found; the root cast throws a ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ChatItemSenderAudioBinding((ConstraintLayout) rootView, ivAudioPlay, leftGuideline,
          llAudio, lottieVoice, tvAudioDuration);
    }
    // Only reached via a break. If ll_audio and tvAudioDuration are both missing, the message
    // names ll_audio, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
