package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Typed references for common_bottom_layout: a FrameLayout container, plus top_line exposed as a
 * PopupTopLineBinding. Only bind creates instances.
 */
public final class CommonBottomLayoutBinding implements ViewBinding {

    /**
     * The root view of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final PopupTopLineBinding topLine;


    /**
     * Inflates and binds a new instance of {@code CommonBottomLayoutBinding} by calling
     * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}
     *
     * @param inflater {@link LayoutInflater}
     * @return binding {@link CommonBottomLayoutBinding}
     */
    @NonNull
    public static CommonBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code CommonBottomLayoutBinding}
     *
     * @param inflater {@link LayoutInflater}
     * @param container can be {@code null} or a {@link ViewGroup} that may become the parent view
     *                  of the inflated views if {@code attachToReoot} is {@code true}
     * @param attachToReoot specifies whether the inflated {@link View} should attach to
     *                      {@code container} or not
     *                      {@code true}: attach {@code container}
     *                      {@code false}: only use {@code container} to generate
     *                            {@link ViewGroup.LayoutParams} values
     * @return binding {@link CommonBottomLayoutBinding}
     */
    @NonNull
    public static CommonBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToReoot) {
        // false is passed even when attaching, so bind receives the layout's own root. container
        // must be non-null when attachToReoot is true.
        View rootView = inflater.inflate(R.layout.common_bottom_layout, container, false);
        if (attachToReoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     *
     * @return rootView {@link ConstraintLayout}
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private CommonBottomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutContainer, @NonNull PopupTopLineBinding topLine) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.topLine = topLine;
    }

    @NonNull
    public static CommonBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.layout_container;
        FrameLayout layoutContainer = (FrameLayout) m1_2.F(R.id.layout_container, rootView);
        if (layoutContainer != null) {
            id = R.id.top_line;
            // The view found for top_line is passed to PopupTopLineBinding.bind. The field keeps
            // that binding, not the raw view.
            View topLine = m1_2.F(R.id.top_line, rootView);
            if (topLine != null) {
                PopupTopLineBinding viewBinding = PopupTopLineBinding.bind(topLine);
                // The cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                return new CommonBottomLayoutBinding((ConstraintLayout) rootView, layoutContainer, viewBinding);
            }
        }
        // Only layout_container or top_line can be named here, whichever came back null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
