/*
 * Binds the views of the activity_bridelia layout to typed fields, so callers never look them up
 * themselves. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each required child id in a fixed order, wraps the status bar include in a
 * CommonStatusBarBinding, and passes everything to the private constructor. The first missing id
 * aborts binding with a NullPointerException that names it. The binding keeps only view references
 * and holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/** View binding for the activity_bridelia layout. */
public final class ActivityBrideliaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same passed view for both this and clRoot, so the two
   * fields hold one object.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clRoot;

  @NonNull public final FrameLayout fragmentContainer;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivBackground;

  @NonNull public final ImageView ivBgm;

  @NonNull public final ImageView ivReadText;

  @NonNull public final LinearLayout llParent;

  /**
   * Nested binding for the included status bar, built in bind from the view found under
   * R.id.statusbar rather than stored as a raw View.
   */
  @NonNull public final CommonStatusBarBinding statusbar;

  @NonNull public final ConstraintLayout titleParent;

  @NonNull public final TextView tvChapterTitle;

  @NonNull
  public static ActivityBrideliaBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent supplies layout params and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrideliaBinding inflate(
      @NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes inflate return this layout's own root instead of the parent, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_bridelia, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityBrideliaBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clRoot,
      @NonNull final FrameLayout fragmentContainer,
      @NonNull final ImageView ivBack,
      @NonNull final ImageView ivBackground,
      @NonNull final ImageView ivBgm,
      @NonNull final ImageView ivReadText,
      @NonNull final LinearLayout llParent,
      @NonNull final CommonStatusBarBinding statusbar,
      @NonNull final ConstraintLayout titleParent,
      @NonNull final TextView tvChapterTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivBgm = ivBgm;
    this.ivReadText = ivReadText;
    this.llParent = llParent;
    this.statusbar = statusbar;
    this.titleParent = titleParent;
    this.tvChapterTitle = tvChapterTitle;
  }

  @NonNull
  public static ActivityBrideliaBinding bind(@NonNull final View view) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if every child exists.
    final ConstraintLayout clRoot = (ConstraintLayout) view;
    // Holds the id being looked up; after a break it still names the view that came back null,
    // which the error path reports.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // Each result of m1_2.F is cast to the field's declared type and null-checked; a null leaves
      // the labeled block and goes to the error path.
      final FrameLayout fragmentContainer = (FrameLayout) m1_2.F(id, view);
      if (fragmentContainer != null) {
        id = R.id.ivBack;
        final ImageView ivBack = (ImageView) m1_2.F(id, view);
        if (ivBack != null) {
          id = R.id.ivBackground;
          final ImageView ivBackground = (ImageView) m1_2.F(id, view);
          if (ivBackground != null) {
            id = R.id.ivBgm;
            final ImageView ivBgm = (ImageView) m1_2.F(id, view);
            if (ivBgm != null) {
              id = R.id.ivReadText;
              final ImageView ivReadText = (ImageView) m1_2.F(id, view);
              if (ivReadText != null) {
                id = R.id.llParent;
                final LinearLayout llParent = (LinearLayout) m1_2.F(id, view);
                if (llParent != null) {
                  id = R.id.statusbar;
                  final View statusbar = m1_2.F(id, view);
                  if (statusbar != null) {
                    // Created as soon as the status bar view is found, before titleParent and
                    // tvChapterTitle are looked up, so anything it throws surfaces ahead of their
                    // checks.
                    final CommonStatusBarBinding bindingstatusbar =
                        CommonStatusBarBinding.bind(statusbar);
                    id = R.id.titleParent;
                    final ConstraintLayout titleParent = (ConstraintLayout) m1_2.F(id, view);
                    if (titleParent != null) {
                      id = R.id.tvChapterTitle;
                      final TextView tvChapterTitle = (TextView) m1_2.F(id, view);
                      if (tvChapterTitle != null) {
                        // Reached only when all nine child lookups returned non-null.
                        return new ActivityBrideliaBinding(
                            (ConstraintLayout) view,
                            clRoot,
                            fragmentContainer,
                            ivBack,
                            ivBackground,
                            ivBgm,
                            ivReadText,
                            llParent,
                            bindingstatusbar,
                            titleParent,
                            tvChapterTitle);
                      }
                      break missingId;
                    }
                    break missingId;
                  }
                  break missingId;
                }
                break missingId;
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    // getResourceName gives the full package:type/entry name. For example, if ivBack came back
    // null, id is still R.id.ivBack and the message ends with com.talralor.haiv2:id/ivBack.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
