/*
 * Binds chat_item_popup, whose root is a LinearLayout that also serves as the llCopy row. bind
 * checks ivIcon and tvCopy through m1_2.F, reuses the root for llCopy and throws with the first
 * missing id's name.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the LinearLayout root rather than a ConstraintLayout, unlike the other bindings
 * here.
 */
public final class ChatItemPopupBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIcon;
    /**
     * Same object as rootView, so any change made through llCopy also shows on getRoot's view.
     */
    @NonNull
    public final LinearLayout llCopy;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCopy;

    private ChatItemPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
                                 @NonNull LinearLayout llCopy, @NonNull TextView tvCopy) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llCopy = llCopy;
        this.tvCopy = tvCopy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemPopupBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Without attaching, the returned root is the popup's own LinearLayout, which bind then
        // treats as llCopy.
        View root = inflater.inflate(R.layout.chat_item_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, since it is cast twice: once for llCopy and once for the
     * root field.
     */
    @NonNull
    public static ChatItemPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) m1_2.F(R.id.ivIcon, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            // The root layout itself is the copy row.
            LinearLayout llCopy = (LinearLayout) rootView;

            id = R.id.tvCopy;
            // The llCopy cast happens before this check, so a root that is not a LinearLayout
            // throws ClassCastException even if tvCopy would be missing.
            TextView tvCopy = (TextView) m1_2.F(R.id.tvCopy, rootView);
            if (tvCopy == null) {
                break missingId;
            }

            // rootView and llCopy receive the same reference.
            return new ChatItemPopupBinding((LinearLayout) rootView, ivIcon, llCopy, tvCopy);
        }
        // Only ivIcon or tvCopy can reach this path; llCopy never fails a null check because it is
        // the root itself.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
