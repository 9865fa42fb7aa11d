package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * image_item.xml
 */
public final class ImageItemBinding implements ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view bound to the R.id#iv_background ID in the XML.
     */
    @NonNull
    public final ImageView ivBackground;

    /**
     * Inflates a new instance of the {@link ImageItemBinding}
     * using the specified {@link LayoutInflater}. The view is not added to any parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @return an instance of {@link ImageItemBinding}
     */
    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the parent is never used, and no parent
        // layout params reach the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the {@link ImageItemBinding}
     * using the specified {@link LayoutInflater}. You can also specify a parent {@link ViewGroup} and whether
     * the inflated view should be added to the parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @param parent the parent {@link ViewGroup} to which the view should be added
     * @param attachToParent whether the view should be added to its parent, {@code parent}
     * @return an instance of {@link ImageItemBinding}
     */
    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. A given parent only shapes the root's layout params, and
        // the add below is the only attach.
        View root = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException. The view is attached before bind, so
            // it stays attached if bind fails.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Retrieves the root view of the inflated layout.
     * @return the root view of the inflated layout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Initializes the ImageItemBinding instance with the root view and the binding to the R.id#iv_background in the XML.
     * @param rootView the root view of the layout
     * @param ivBackground the binding to the R.id#iv_background in the XML
     */
    private ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
    }

    /**
     * Binds the ImageItemBinding instance to the given view.
     * @param rootView the view to bind
     * @return the bound ImageItemBinding instance
     */
    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        // With a single lookup, a missing-view failure always reports iv_background.
        missingId: {
            id = R.id.iv_background;
            // A non-ImageView under this ID throws ClassCastException from the cast, not the
            // missing-view NullPointerException.
            ImageView ivBackground = (ImageView) m1_2.F(id, rootView);
            if (ivBackground == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ImageItemBinding((ConstraintLayout) rootView, ivBackground);
        }
        // Resolves the ID that came back null to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
