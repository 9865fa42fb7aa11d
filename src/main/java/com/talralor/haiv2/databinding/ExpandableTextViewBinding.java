package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Typed view references for R.layout.expandable_text_view. bind ensures all three are non-null.
 */
public final class ExpandableTextViewBinding implements ViewBinding {

  /** The root view of this binding. */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCollapse;

  @NonNull
  public final TextView buttonMore;

  @NonNull
  public final TextView textContent;

  /**
   * Inflate a new ExpandableTextViewBinding instance without a parent.
   *
   * @param inflater Inflater for instantiating view objects.
   * @return A binding object for the newly inflated hierarchy.
   */
  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new ExpandableTextViewBinding instance.
   *
   * The specified {@code parent} is used as a parent for the inflated view hierarchy (if it is
   * non-null).
   *
   * @param inflater Inflater for instantiating view objects.
   * @param parent Optional parent for the newly inflated hierarchy.
   * @param attachToParent True if {@code parent} is non-null and the newly inflated hierarchy
   *     should be attached to {@code parent}; false otherwise.
   * @return A binding object for the newly inflated hierarchy.
   */
  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated root, rather than the parent, as the view passed to
    // bind.
    View root = inflater.inflate(R.layout.expandable_text_view, parent, false);
    // A null parent combined with true throws NullPointerException.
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

  private ExpandableTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCollapse, @NonNull TextView buttonMore,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.buttonCollapse = buttonCollapse;
    this.buttonMore = buttonMore;
    this.textContent = textContent;
  }

  @NonNull
  public static ExpandableTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A null result from any lookup breaks out with id set to that view's id.
    missingId: {
      id = R.id.button_collapse;
      TextView buttonCollapse = (TextView) m1_2.F(id, rootView);
      if (buttonCollapse == null) {
        break missingId;
      }

      id = R.id.button_more;
      TextView buttonMore = (TextView) m1_2.F(id, rootView);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) m1_2.F(id, rootView);
      if (textContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ExpandableTextViewBinding((ConstraintLayout) rootView, buttonCollapse, buttonMore,
          textContent);
    }
    // The message carries the full resource name of the first missing view, such as one ending in
    // ":id/text_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
