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

/**
 * Typed references for chat_photo_mode_pop. top_line is exposed as a PopupTopLineBinding rather
 * than a raw view. Instances come only from bind, once every lookup has succeeded.
 */
public final class ChatPhotoModePopBinding implements ViewBinding {

    /**
     * The root view of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final TextView later;

    @NonNull
    public final View pic;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final PopupTopLineBinding topLine;

    @NonNull
    public final TextView tryNow;


    /**
     * Inflates and binds a new instance of {@code ChatPhotoModePopBinding} by calling
     * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}
     *
     * @param inflater {@link LayoutInflater}
     * @return binding {@link ChatPhotoModePopBinding}
     */
    @NonNull
    public static ChatPhotoModePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code ChatPhotoModePopBinding}
     *
     * @param inflater {@link LayoutInflater}
     * @param container can be {@code null} or a {@link ViewGroup} that may become the parent view
     *                  of the inflated views if {@code attachToReoot} is {@code true}
     * @param attachToReoot specifies whether the inflated {@link View} should attach to
     *                      {@code container} or not
     *                      {@code true}: attach {@code container}
     *                      {@code false}: only use {@code container} to generate
     *                            {@link ViewGroup.LayoutParams} values
     * @return binding {@link ChatPhotoModePopBinding}
     */
    @NonNull
    public static ChatPhotoModePopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToReoot) {
        // false is passed even when attaching, so bind receives the layout's own root. container
        // must be non-null when attachToReoot is true.
        View rootView = inflater.inflate(R.layout.chat_photo_mode_pop, container, false);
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

    private ChatPhotoModePopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView later, @NonNull View pic, @NonNull TextView title, @NonNull TextView title2, @NonNull TextView title3, @NonNull ImageView topBg, @NonNull PopupTopLineBinding topLine, @NonNull TextView tryNow) {
        this.rootView = rootView;
        this.later = later;
        this.pic = pic;
        this.title = title;
        this.title2 = title2;
        this.title3 = title3;
        this.topBg = topBg;
        this.topLine = topLine;
        this.tryNow = tryNow;
    }

    @NonNull
    public static ChatPhotoModePopBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup, so a failure reports the first missing view in the
        // order below.
        int id;
        id = R.id.later;
        TextView later = (TextView) m1_2.F(R.id.later, rootView);
        if (later != null) {
            id = R.id.pic;
            // pic is kept as plain View with no cast, so any view type under this id is accepted.
            View pic = m1_2.F(R.id.pic, rootView);
            if (pic != null) {
                id = R.id.title;
                TextView title = (TextView) m1_2.F(R.id.title, rootView);
                if (title != null) {
                    id = R.id.title2;
                    TextView title2 = (TextView) m1_2.F(R.id.title2, rootView);
                    if (title2 != null) {
                        id = R.id.title3;
                        TextView title3 = (TextView) m1_2.F(R.id.title3, rootView);
                        if (title3 != null) {
                            id = R.id.topBg;
                            ImageView topBg = (ImageView) m1_2.F(R.id.topBg, rootView);
                            if (topBg != null) {
                                id = R.id.top_line;
                                // The view found for top_line is passed to
                                // PopupTopLineBinding.bind, and the field stores the resulting
                                // binding, not the raw view.
                                View topLine = m1_2.F(R.id.top_line, rootView);
                                if (topLine != null) {
                                    // This nested bind runs before tryNow is looked up. Any
                                    // exception it throws therefore surfaces ahead of a missing
                                    // tryNow.
                                    PopupTopLineBinding topLineBinding = PopupTopLineBinding.bind(topLine);
                                    id = R.id.tryNow;
                                    TextView tryNow = (TextView) m1_2.F(R.id.tryNow, rootView);
                                    if (tryNow != null) {
                                        // The cast throws ClassCastException if the layout's root
                                        // is not a ConstraintLayout.
                                        return new ChatPhotoModePopBinding((ConstraintLayout) rootView, later, pic, title, title2, title3, topBg, topLineBinding, tryNow);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example message: "Missing required view with ID: com.talralor.haiv2:id/tryNow".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
