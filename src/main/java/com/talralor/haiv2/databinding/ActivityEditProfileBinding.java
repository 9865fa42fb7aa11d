/*
 * Binds the eight required child views of the activity_edit_profile layout, rooted at a
 * FrameLayout, to typed fields. Both inflate overloads create the layout detached and pass its
 * root to bind. bind checks the ids from clAbout through tvTag in a fixed order and builds the
 * binding through the private constructor. No view here is wrapped in a nested binding. A missing
 * id ends binding with a NullPointerException that names it.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/** View binding for the activity_edit_profile layout. */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ConstraintLayout clAbout;

  @NonNull public final ConstraintLayout clTag;

  @NonNull public final ConstraintLayout clTitle;

  /**
   * Typed as EditText, so a view under R.id.etContent that is not an EditText makes bind throw
   * ClassCastException.
   */
  @NonNull public final EditText etContent;

  @NonNull public final ImageView ivClose;

  @NonNull public final TextView tvDelete;

  @NonNull public final TextView tvSave;

  @NonNull public final TextView tvTag;

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull final LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(
      @NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // Never lets the inflater attach, because with attachToRoot true inflate would return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityEditProfileBinding(
      @NonNull final FrameLayout rootView,
      @NonNull final ConstraintLayout clAbout,
      @NonNull final ConstraintLayout clTag,
      @NonNull final ConstraintLayout clTitle,
      @NonNull final EditText etContent,
      @NonNull final ImageView ivClose,
      @NonNull final TextView tvDelete,
      @NonNull final TextView tvSave,
      @NonNull final TextView tvTag) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clTag = clTag;
    this.clTitle = clTitle;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull final View view) {
    // Keeps the id of the current lookup; after a break it is the id of the view that was null.
    int id;
    missingId: {
      id = R.id.clAbout;
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest in this sequence is reported.
      final ConstraintLayout clAbout = (ConstraintLayout) m1_2.F(id, view);
      if (clAbout != null) {
        id = R.id.clTag;
        final ConstraintLayout clTag = (ConstraintLayout) m1_2.F(id, view);
        if (clTag != null) {
          id = R.id.clTitle;
          final ConstraintLayout clTitle = (ConstraintLayout) m1_2.F(id, view);
          if (clTitle != null) {
            id = R.id.etContent;
            final EditText etContent = (EditText) m1_2.F(id, view);
            if (etContent != null) {
              id = R.id.ivClose;
              final ImageView ivClose = (ImageView) m1_2.F(id, view);
              if (ivClose != null) {
                id = R.id.tvDelete;
                final TextView tvDelete = (TextView) m1_2.F(id, view);
                if (tvDelete != null) {
                  id = R.id.tvSave;
                  final TextView tvSave = (TextView) m1_2.F(id, view);
                  if (tvSave != null) {
                    id = R.id.tvTag;
                    final TextView tvTag = (TextView) m1_2.F(id, view);
                    if (tvTag != null) {
                      // Reached only after all eight lookups succeed; the root cast comes last, so
                      // a root of the wrong type raises ClassCastException, not the missing-id
                      // message.
                      return new ActivityEditProfileBinding(
                          (FrameLayout) view,
                          clAbout,
                          clTag,
                          clTitle,
                          etContent,
                          ivClose,
                          tvDelete,
                          tvSave,
                          tvTag);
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
    // Example: if tvSave is absent, control breaks with id equal to R.id.tvSave, and the message
    // is the fixed prefix followed by com.talralor.haiv2:id/tvSave.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
