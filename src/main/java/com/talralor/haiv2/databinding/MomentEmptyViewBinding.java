/*
 * Gives typed access to the moment_empty_view layout: a hint text and a picture under a
 * ConstraintLayout root. inflate creates the layout, and bind looks up hint_text_view then pic.
 * bind returns the binding only when both are found and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class MomentEmptyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView hintTextView;

    @NonNull
    public final ImageView pic;

    @NonNull
    public static MomentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_empty_view, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since attachToParent being true leads straight to
            // addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private MomentEmptyViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView hintTextView, @NonNull ImageView pic) {
        this.rootView = rootView;
        this.hintTextView = hintTextView;
        this.pic = pic;
    }

    @NonNull
    public static MomentEmptyViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported by name.
        int id;
        // hint_text_view is checked first, so if both views are missing only hint_text_view is
        // named in the error.
        missingId: {
            id = R.id.hint_text_view;
            TextView hintTextView = (TextView) m1_2.F(R.id.hint_text_view, rootView);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView pic = (ImageView) m1_2.F(R.id.pic, rootView);
            if (pic == null) {
                break missingId;
            }

            return new MomentEmptyViewBinding((ConstraintLayout) rootView, hintTextView, pic);
        }
        // Reached only after a break; getResourceName converts id to the full resource name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
