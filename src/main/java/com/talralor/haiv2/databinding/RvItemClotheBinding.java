/*
 * Binds the three images of the rv_item_clothe layout, border, ivScale and ivStyle, under a
 * ConstraintLayout root. bind checks them in that order and throws a NullPointerException naming
 * the first id that returns null. Both inflate overloads inflate the layout and then call bind.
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

public final class RvItemClotheBinding implements ViewBinding {
    @NonNull
    public final ImageView border;

    @NonNull
    public final ImageView ivScale;

    @NonNull
    public final ImageView ivStyle;

    @NonNull
    private final ConstraintLayout rootView;

    private RvItemClotheBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView border,
            @NonNull ImageView ivScale, @NonNull ImageView ivStyle) {
        this.rootView = rootView;
        this.border = border;
        this.ivScale = ivScale;
        this.ivStyle = ivStyle;
    }

    @NonNull
    public static RvItemClotheBinding bind(@NonNull android.view.View view) {
        int i = R.id.border;
        // The local names do not match the field names. imageView1 becomes border, imageView2
        // becomes ivScale and imageView becomes ivStyle, following the constructor's argument
        // order.
        ImageView imageView1 = (ImageView)m1_2.F(R.id.border, view);
        if (imageView1 != null) {
            i = R.id.ivScale;
            ImageView imageView2 = (ImageView)m1_2.F(R.id.ivScale, view);
            if (imageView2 != null) {
                i = R.id.ivStyle;
                ImageView imageView = (ImageView)m1_2.F(R.id.ivStyle, view);
                // The root is cast to ConstraintLayout only after all three lookups succeed.
                if (imageView != null)
                    return new RvItemClotheBinding((ConstraintLayout)view, imageView1, imageView2, imageView);
            }
        }
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static RvItemClotheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemClotheBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the layout parameters here. The view is attached by addView when
        // requested, which needs a non-null parent.
        View view = inflater.inflate(R.layout.rv_item_clothe, parent, false);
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
