/*
 * Ties the views of the moment-create layout to typed fields so callers reach them without looking
 * each one up again. Both inflate overloads build the layout and hand its root to bind. bind looks
 * up each required id in a fixed order and wraps the two included sub-layouts in their own
 * bindings before it calls the private constructor. If any lookup yields null, bind throws naming
 * that id instead of returning a partly filled object, so every public field of a returned
 * instance is non-null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.diamond.DiamondBalanceView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per required view, so an instance stays tied to the view tree it was
 * built from.
 */
public final class ActivityMomentCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final DiamondBalanceView diamondBalance;

  /**
   * This is a nested binding for an included layout, not a View; the children of the fl_image view
   * are reached through its own fields, and statusbar below works the same way.
   */
  @NonNull
  public final CommonLoadNetImageBinding flImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRegenerate;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivStyleDiamond;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ConstraintLayout myToolbar;

  @NonNull
  public final RecyclerView rvStyles;

  @NonNull
  public final RecyclerView rvTmpMoment;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView tvSaveTip;

  /**
   * Reached only through bind, which has already null-checked every argument; the constructor
   * itself checks nothing.
   */
  private ActivityMomentCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPublish, @NonNull DiamondBalanceView diamondBalance,
      @NonNull CommonLoadNetImageBinding flImage, @NonNull ImageView ivBack,
      @NonNull ImageView ivRegenerate, @NonNull ImageView ivSave, @NonNull ImageView ivStyleDiamond,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRight,
      @NonNull ConstraintLayout myToolbar, @NonNull RecyclerView rvStyles,
      @NonNull RecyclerView rvTmpMoment, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TextView tvSaveTip) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.diamondBalance = diamondBalance;
    this.flImage = flImage;
    this.ivBack = ivBack;
    this.ivRegenerate = ivRegenerate;
    this.ivSave = ivSave;
    this.ivStyleDiamond = ivStyleDiamond;
    this.llBottom = llBottom;
    this.llRight = llRight;
    this.myToolbar = myToolbar;
    this.rvStyles = rvStyles;
    this.rvTmpMoment = rvTmpMoment;
    this.statusbar = statusbar;
    this.tvSaveTip = tvSaveTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so after inflate it is the freshly inflated layout
    // root, attached to a parent only if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityMomentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params, so the caller must place getRoot()
    // in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentCreateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching by
    // hand below keeps bind working on the layout root, because inflate with attachToRoot true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_moment_create, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentCreateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnPublish;
      // Lookups run in a fixed order, so when several views are absent the error names the first
      // in this sequence; a layout lacking both ivSave and tvSaveTip reports ivSave.
      Button btnPublish = (Button) m1_2.F(id, rootView);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.diamondBalance;
      DiamondBalanceView diamondBalance = (DiamondBalanceView) m1_2.F(id, rootView);
      if (diamondBalance == null) {
        break missingId;
      }

      id = R.id.fl_image;
      View flImage = m1_2.F(id, rootView);
      if (flImage == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so the nested bind never receives
      // null.
      CommonLoadNetImageBinding binding_flImage = CommonLoadNetImageBinding.bind(flImage);

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) m1_2.F(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRegenerate;
      ImageView ivRegenerate = (ImageView) m1_2.F(id, rootView);
      if (ivRegenerate == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = (ImageView) m1_2.F(id, rootView);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivStyleDiamond;
      ImageView ivStyleDiamond = (ImageView) m1_2.F(id, rootView);
      if (ivStyleDiamond == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) m1_2.F(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = (LinearLayout) m1_2.F(id, rootView);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      ConstraintLayout myToolbar = (ConstraintLayout) m1_2.F(id, rootView);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rvStyles;
      RecyclerView rvStyles = (RecyclerView) m1_2.F(id, rootView);
      if (rvStyles == null) {
        break missingId;
      }

      id = R.id.rvTmpMoment;
      RecyclerView rvTmpMoment = (RecyclerView) m1_2.F(id, rootView);
      if (rvTmpMoment == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.tvSaveTip;
      TextView tvSaveTip = (TextView) m1_2.F(id, rootView);
      if (tvSaveTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityMomentCreateBinding((ConstraintLayout) rootView, btnPublish, diamondBalance,
          binding_flImage, ivBack, ivRegenerate, ivSave, ivStyleDiamond, llBottom, llRight,
          myToolbar, rvStyles, rvTmpMoment, binding_statusbar, tvSaveTip);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message names the
    // view rather than a bare number; for an id that is not a known resource this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate overloads need a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
