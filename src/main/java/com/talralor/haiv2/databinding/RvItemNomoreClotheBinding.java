/*
 * Binds the rv_item_nomore_clothe layout, which needs only the ivStyle image under its
 * ConstraintLayout root. The inflate overloads inflate the layout and hand it to bind.
 */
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

public final class RvItemNomoreClotheBinding implements ViewBinding {
    @NonNull
    public final ImageView ivStyle;

    @NonNull
    private final ConstraintLayout rootView;

    private RvItemNomoreClotheBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStyle) {
        this.rootView = rootView;
        this.ivStyle = ivStyle;
    }

    @NonNull
    public static RvItemNomoreClotheBinding bind(@NonNull android.view.View view) {
        // With a single lookup there is no running id variable. Both the check and the error
        // message use R.id.ivStyle directly.
        ImageView imageView = (ImageView)m1_2.F(R.id.ivStyle, view);
        if (imageView != null)
            return new RvItemNomoreClotheBinding((ConstraintLayout)view, imageView);
        String str = view.getResources().getResourceName(R.id.ivStyle);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static RvItemNomoreClotheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemNomoreClotheBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent only when attachToParent is true, which
        // requires parent to be non-null.
        View view = inflater.inflate(R.layout.rv_item_nomore_clothe, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
