/*
 * Binds the upload_create_moment_layout screen: a ConstraintLayout root with an add-image icon, a
 * create button, a back icon, a Toolbar, a title and a nested status bar. inflate produces the
 * tree and calls bind, which resolves the children in order and throws on the first null. The
 * status bar is not stored as a view but wrapped in its own CommonStatusBarBinding, so callers
 * reach its children through that nested binding.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class UploadCreateMomentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public static UploadCreateMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadCreateMomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws in addView. Otherwise parent only sets the
    // layout params.
    View root = inflater.inflate(R.layout.upload_create_moment_layout, parent, false);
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

  private UploadCreateMomentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImg, @NonNull Button btnCreate, @NonNull ImageView ivBack,
      @NonNull Toolbar myToolbar, @NonNull CommonStatusBarBinding statusbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.btnCreate = btnCreate;
    this.ivBack = ivBack;
    this.myToolbar = myToolbar;
    this.statusbar = statusbar;
    this.title = title;
  }

  @NonNull
  public static UploadCreateMomentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // The ids are checked as add_img, btnCreate, ivBack, my_toolbar, statusbar, title. The first
      // null result breaks out with id left on that child.
      id = R.id.add_img;
      ImageView addImg = (ImageView) m1_2.F(id, rootView);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      Button btnCreate = (Button) m1_2.F(id, rootView);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) m1_2.F(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = (Toolbar) m1_2.F(id, rootView);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // The status bar view is kept untyped because only its nested binding is stored.
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      // The nested bind runs before title is looked up, so any exception it throws surfaces ahead
      // of a missing-title error.
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. The binding's statusbar field holds the
      // nested binding, not the view.
      return new UploadCreateMomentLayoutBinding((ConstraintLayout) rootView, addImg, btnCreate,
          ivBack, myToolbar, binding_statusbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
