/*
 * Binds the fragment_webview layout, rooted at a RelativeLayout, to four typed children: a
 * progress bar, a toolbar, a title text view and a WebView. inflate creates the tree and calls
 * bind, which checks the ids in order and constructs the binding only when all four results are
 * non-null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

public final class FragmentWebviewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give back a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, and false keeps the return value as the inflated root.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, matching the cast in bind.
    return rootView;
  }

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If several ids are missing, only the first in this order is reported; for example, if
    // toolbar and webview are both missing, the message names R.id.toolbar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) m1_2.F(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) m1_2.F(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) m1_2.F(id, rootView);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a RelativeLayout.
      return new FragmentWebviewBinding((RelativeLayout) rootView, progressBar, toolbar, tvTitle,
          webview);
    }
    // id holds the id of the lookup that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
