/*
 * Gives typed access to the moment_create_item_moment layout, whose FrameLayout root holds a style
 * image and a border view. inflate builds the layout, and bind finds ivStyle and whiteBorder by ID
 * in that order. If either is missing, bind throws a NullPointerException with that ID's name
 * instead of returning a partial binding.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class MomentCreateItemMomentBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivStyle;

    @NonNull
    public final View whiteBorder;

    @NonNull
    public static MomentCreateItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCreateItemMomentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_create_item_moment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private MomentCreateItemMomentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStyle,
            @NonNull View whiteBorder) {
        this.rootView = rootView;
        this.ivStyle = ivStyle;
        this.whiteBorder = whiteBorder;
    }

    @NonNull
    public static MomentCreateItemMomentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.ivStyle;
            ImageView ivStyle = (ImageView) m1_2.F(R.id.ivStyle, rootView);
            if (ivStyle == null) {
                break missingId;
            }

            id = R.id.whiteBorder;
            // No cast: whiteBorder is held as a plain View, so any view class under this ID is
            // accepted.
            View whiteBorder = m1_2.F(R.id.whiteBorder, rootView);
            if (whiteBorder == null) {
                break missingId;
            }

            // The root passed to bind must be a FrameLayout or this cast throws
            // ClassCastException.
            return new MomentCreateItemMomentBinding((FrameLayout) rootView, ivStyle, whiteBorder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
