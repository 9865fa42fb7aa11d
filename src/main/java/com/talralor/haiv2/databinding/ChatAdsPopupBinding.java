/*
 * Gives typed access to the views of the chat_ads_popup layout. inflate creates the tree, and bind
 * checks six ids in order through m1_2.F, casting and null-checking each result. It then builds a
 * binding that holds the ConstraintLayout root together with avatar, three button TextViews, title
 * and topBg. The first null result ends binding with a NullPointerException that names that id.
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

/**
 * Instances exist only as bind's output, so every public field refers to a child of the same root.
 */
public final class ChatAdsPopupBinding implements ViewBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnUpgrade;
    @NonNull
    public final TextView btnWatch;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView topBg;

    private ChatAdsPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
                                @NonNull TextView btnCancel, @NonNull TextView btnUpgrade,
                                @NonNull TextView btnWatch, @NonNull TextView title,
                                @NonNull ImageView topBg) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.btnCancel = btnCancel;
        this.btnUpgrade = btnUpgrade;
        this.btnWatch = btnWatch;
        this.title = title;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatAdsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; the root is added to it only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ChatAdsPopupBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_ads_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in field order, and only the first absent one is reported.
     */
    @NonNull
    public static ChatAdsPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = (ImageView) m1_2.F(R.id.avatar, rootView);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            TextView btnCancel = (TextView) m1_2.F(R.id.btnCancel, rootView);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnUpgrade;
            TextView btnUpgrade = (TextView) m1_2.F(R.id.btnUpgrade, rootView);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.btnWatch;
            TextView btnWatch = (TextView) m1_2.F(R.id.btnWatch, rootView);
            if (btnWatch == null) {
                break missingId;
            }

            // R.id.title is cast to TextView here while ChatEmptyViewLayoutBinding casts the
            // same id to ImageView, so each bind must be given a root from its own layout.
            id = R.id.title;
            TextView title = (TextView) m1_2.F(R.id.title, rootView);
            if (title == null) {
                break missingId;
            }

            id = R.id.topBg;
            ImageView topBg = (ImageView) m1_2.F(R.id.topBg, rootView);
            if (topBg == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException after
            // every check has passed.
            return new ChatAdsPopupBinding((ConstraintLayout) rootView, avatar, btnCancel,
                    btnUpgrade, btnWatch, title, topBg);
        }
        // For instance, if btnWatch is absent, id still holds R.id.btnWatch here, and the message
        // ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
