/*
 * Holds typed references to the five children of the text_notification_item layout, whose root is
 * a ConstraintLayout. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and passes it to bind. bind resolves each child id in a fixed order and either builds the
 * binding or throws, naming the first id whose result came back null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class TextNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static TextNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. A true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.text_notification_item, parent, false);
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

  private TextNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView date, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.date = date;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static TextNotificationItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each null result breaks out of this block and skips the constructor, so the error path below
    // runs with id still set to the failing child. For example, a null date leaves id at
    // R.id.date.
    missingId: {
      id = R.id.barrier;
      // If a child with this id has a different type, the cast throws ClassCastException before
      // the null check is reached.
      Barrier barrier = (Barrier) m1_2.F(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) m1_2.F(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) m1_2.F(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) m1_2.F(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout.
      return new TextNotificationItemBinding((ConstraintLayout) rootView, barrier, date, image,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
