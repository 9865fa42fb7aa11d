/*
 * Gives typed access to the views of the assets_card_layout layout: a ConstraintLayout root
 * holding a background view, a GridLayout and four title and count TextView pairs. Both inflate
 * methods end in bind. bind looks up every required ID and calls the private constructor only when
 * none of them is null, so a finished binding has no null fields. A layout lacking any of the IDs
 * fails in bind with a NullPointerException naming that ID.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * 卡片资产布局
 *
 */
public final class AssetsCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView charCount;

  @NonNull
  public final TextView charTitle;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final TextView voiceCallingCount;

  @NonNull
  public final TextView voiceCallingTitle;

  @NonNull
  public final TextView voiceCount;

  @NonNull
  public final TextView voiceTitle;

  /**
   * Private, so instances come only from bind, after all ten views have passed the null checks.
   */
  private AssetsCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView charCount, @NonNull TextView charTitle, @NonNull GridLayout gridLayout,
      @NonNull TextView imgCount, @NonNull TextView imgTitle, @NonNull TextView voiceCallingCount,
      @NonNull TextView voiceCallingTitle, @NonNull TextView voiceCount,
      @NonNull TextView voiceTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.charCount = charCount;
    this.charTitle = charTitle;
    this.gridLayout = gridLayout;
    this.imgCount = imgCount;
    this.imgTitle = imgTitle;
    this.voiceCallingCount = voiceCallingCount;
    this.voiceCallingTitle = voiceCallingTitle;
    this.voiceCount = voiceCount;
    this.voiceTitle = voiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies its layout parameters to the root while
    // inflate still returns the root, not the parent, which is what bind needs. The root is then
    // added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.assets_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsCardLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view whose result was null.
    int id;
    // Lookups run in order from bg to voice_title, and the first null result breaks out and skips
    // the remaining lookups.
    missingId: {
      id = R.id.bg;
      View bg = m1_2.F(R.id.bg, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.charCount;
      TextView charCount = (TextView) m1_2.F(R.id.charCount, rootView);
      if (charCount == null) {
        break missingId;
      }

      id = R.id.char_title;
      TextView charTitle = (TextView) m1_2.F(R.id.char_title, rootView);
      if (charTitle == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = (GridLayout) m1_2.F(R.id.gridLayout, rootView);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.imgCount;
      TextView imgCount = (TextView) m1_2.F(R.id.imgCount, rootView);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = (TextView) m1_2.F(R.id.img_title, rootView);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.voiceCallingCount;
      TextView voiceCallingCount = (TextView) m1_2.F(R.id.voiceCallingCount, rootView);
      if (voiceCallingCount == null) {
        break missingId;
      }

      id = R.id.voice_calling_title;
      TextView voiceCallingTitle = (TextView) m1_2.F(R.id.voice_calling_title, rootView);
      if (voiceCallingTitle == null) {
        break missingId;
      }

      id = R.id.voiceCount;
      TextView voiceCount = (TextView) m1_2.F(R.id.voiceCount, rootView);
      if (voiceCount == null) {
        break missingId;
      }

      id = R.id.voice_title;
      TextView voiceTitle = (TextView) m1_2.F(R.id.voice_title, rootView);
      if (voiceTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast fails with ClassCastException unless
      // rootView is a ConstraintLayout.
      return new AssetsCardLayoutBinding((ConstraintLayout) rootView, bg, charCount, charTitle,
          gridLayout, imgCount, imgTitle, voiceCallingCount, voiceCallingTitle, voiceCount,
          voiceTitle);
    }
    // The numeric ID becomes its full resource name for the message, e.g.
    // com.talralor.haiv2:id/imgCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
