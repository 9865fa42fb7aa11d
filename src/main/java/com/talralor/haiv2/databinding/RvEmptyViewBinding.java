/*
 * Binds the rv_empty_view layout, an image and a hint text under a ConstraintLayout root. bind
 * fails fast if either child id is absent.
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

public final class RvEmptyViewBinding implements ViewBinding {
    @NonNull
    public final ImageView ivEmptyRes;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHint;

    private RvEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyRes,
            @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivEmptyRes = ivEmptyRes;
        this.tvHint = tvHint;
    }

    @NonNull
    public static RvEmptyViewBinding bind(@NonNull android.view.View view) {
        // Two checks run in order, ivEmptyRes then tvHint. i names whichever one was being looked
        // up when a null came back.
        int i = R.id.ivEmptyRes;
        ImageView imageView = (ImageView)m1_2.F(R.id.ivEmptyRes, view);
        if (imageView != null) {
            i = R.id.tvHint;
            TextView textView = (TextView)m1_2.F(R.id.tvHint, view);
            // The root is cast to ConstraintLayout only after both children are found.
            if (textView != null)
                return new RvEmptyViewBinding((ConstraintLayout)view, imageView, textView);
        }
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static RvEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvEmptyViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added with addView only on request, so bind always
        // receives the inflated root.
        View view = inflater.inflate(R.layout.rv_empty_view, parent, false);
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
