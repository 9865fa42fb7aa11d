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
 * Typed references to the two TextViews of chat_titlebar_more_popup_layout. Only bind creates
 * instances, and only when both were found.
 */
public final class ChatTitlebarMorePopupLayoutBinding implements ViewBinding {

    /**
     * The root view of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final TextView report;

    @NonNull
    public final TextView share;


    /**
     * Inflates and binds a new instance of {@code ChatTitlebarMorePopupLayoutBinding} by calling
     * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}
     *
     * @param inflater {@link LayoutInflater}
     * @return binding {@link ChatTitlebarMorePopupLayoutBinding}
     */
    @NonNull
    public static ChatTitlebarMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code ChatTitlebarMorePopupLayoutBinding}
     *
     * @param inflater {@link LayoutInflater}
     * @param container can be {@code null} or a {@link ViewGroup} that may become the parent view
     *                  of the inflated views if {@code attachToReoot} is {@code true}
     * @param attachToReoot specifies whether the inflated {@link View} should attach to
     *                      {@code container} or not
     *                      {@code true}: attach {@code container}
     *                      {@code false}: only use {@code container} to generate
     *                            {@link ViewGroup.LayoutParams} values
     * @return binding {@link ChatTitlebarMorePopupLayoutBinding}
     */
    @NonNull
    public static ChatTitlebarMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToReoot) {
        // false is passed even when attaching, so bind receives the layout's own root. container
        // must be non-null when attachToReoot is true.
        View rootView = inflater.inflate(R.layout.chat_titlebar_more_popup_layout, container, false);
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

    private ChatTitlebarMorePopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView report, @NonNull TextView share) {
        this.rootView = rootView;
        this.report = report;
        this.share = share;
    }

    @NonNull
    public static ChatTitlebarMorePopupLayoutBinding bind(@NonNull View rootView) {
        // report is checked before share. If both are missing, the message names report.
        int id;
        id = R.id.report;
        TextView report = (TextView) m1_2.F(R.id.report, rootView);
        if (report != null) {
            id = R.id.share;
            TextView share = (TextView) m1_2.F(R.id.share, rootView);
            if (share != null) {
                // The cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                return new ChatTitlebarMorePopupLayoutBinding((ConstraintLayout) rootView, report, share);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
