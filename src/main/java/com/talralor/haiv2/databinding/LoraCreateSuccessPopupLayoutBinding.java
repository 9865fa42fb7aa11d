/*
 * Gives typed access to the views of the lora_create_success_popup_layout layout. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up six required child views by
 * ID in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class LoraCreateSuccessPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View avatarBg;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static LoraCreateSuccessPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoraCreateSuccessPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, which
        // bind needs; attaching happens separately below.
        View root = inflater.inflate(R.layout.lora_create_success_popup_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LoraCreateSuccessPopupLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatar, @NonNull View avatarBg, @NonNull TextView cancel,
            @NonNull TextView confirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.cancel = cancel;
        this.confirm = confirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LoraCreateSuccessPopupLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported by name.
        int id;
        // Each step sets id before its lookup and breaks out on null, so the first missing view in
        // this order is the one reported; if both cancel and confirm are absent, the message names
        // cancel.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = (ImageView) m1_2.F(R.id.avatar, rootView);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_bg;
            View avatarBg = m1_2.F(R.id.avatar_bg, rootView);
            if (avatarBg == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = (TextView) m1_2.F(R.id.cancel, rootView);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = (TextView) m1_2.F(R.id.confirm, rootView);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) m1_2.F(R.id.tv_content, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) m1_2.F(R.id.tv_title, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout; any other root type throws
            // ClassCastException here even when all children were found.
            return new LoraCreateSuccessPopupLayoutBinding((ConstraintLayout) rootView, avatar,
                    avatarBg, cancel, confirm, tvContent, tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
