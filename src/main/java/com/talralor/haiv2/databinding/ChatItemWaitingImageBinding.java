package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the views of chat_item_waiting_image. Instances come only from bind,
 * which returns one only when every lookup found a view, so each field is non-null.
 */
public final class ChatItemWaitingImageBinding implements ViewBinding {

    /**
     * The root view of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final LottieAnimationView ivLoading;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvProgress;


    /**
     * Inflates and binds a new instance of {@code ChatItemWaitingImageBinding} by calling
     * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}
     *
     * @param inflater {@link LayoutInflater}
     * @return binding {@link ChatItemWaitingImageBinding}
     */
    @NonNull
    public static ChatItemWaitingImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container, the inflated root gets no parent and no layout params from one. The
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code ChatItemWaitingImageBinding}
     *
     * @param inflater {@link LayoutInflater}
     * @param container can be {@code null} or a {@link ViewGroup} that may become the parent view
     *                  of the inflated views if {@code attachToReoot} is {@code true}
     * @param attachToReoot specifies whether the inflated {@link View} should attach to
     *                      {@code container} or not
     *                      {@code true}: attach {@code container}
     *                      {@code false}: only use {@code container} to generate
     *                            {@link ViewGroup.LayoutParams} values
     * @return binding {@link ChatItemWaitingImageBinding}
     */
    @NonNull
    public static ChatItemWaitingImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToReoot) {
        // false is passed even when attaching, so inflate returns the layout's own root rather
        // than the container; bind and its cast need that root. container must be non-null when
        // attachToReoot is true, or addView below fails.
        View rootView = inflater.inflate(R.layout.chat_item_waiting_image, container, false);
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

    private ChatItemWaitingImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent, @NonNull LottieAnimationView ivLoading, @NonNull ImageView ivPhoto, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.ivLoading = ivLoading;
        this.ivPhoto = ivPhoto;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ChatItemWaitingImageBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so the exception below names the first view that came
        // back null, not the last one checked.
        id = R.id.ivContent;
        ImageView ivContent = (ImageView) m1_2.F(R.id.ivContent, rootView);
        if (ivContent != null) {
            id = R.id.iv_loading;
            LottieAnimationView ivLoading = (LottieAnimationView) m1_2.F(R.id.iv_loading, rootView);
            if (ivLoading != null) {
                id = R.id.iv_photo;
                ImageView ivPhoto = (ImageView) m1_2.F(R.id.iv_photo, rootView);
                if (ivPhoto != null) {
                    id = R.id.tv_progress;
                    TextView tvProgress = (TextView) m1_2.F(R.id.tv_progress, rootView);
                    if (tvProgress != null) {
                        // This cast throws ClassCastException, not the missing-view exception, if
                        // the layout's root is not a ConstraintLayout.
                        return new ChatItemWaitingImageBinding((ConstraintLayout) rootView, ivContent, ivLoading, ivPhoto, tvProgress);
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form, e.g.
        // "com.talralor.haiv2:id/tv_progress".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
