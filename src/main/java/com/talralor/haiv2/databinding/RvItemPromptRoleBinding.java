/*
 * Binds the rv_item_prompt_role layout: a check image, a photo and a name text under a
 * ConstraintLayout root. The inflate overloads inflate the layout and defer to bind. bind resolves
 * the three children and throws a NullPointerException naming the first missing id.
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

public final class RvItemPromptRoleBinding implements ViewBinding {
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    private RvItemPromptRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
            @NonNull ImageView ivPhoto, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
    }

    @NonNull
    public static RvItemPromptRoleBinding bind(@NonNull android.view.View view) {
        // Lookups run in the order ivCheck, ivPhoto, tvName. If ivPhoto is missing, i is
        // R.id.ivPhoto when the nested ifs fall through.
        int i = R.id.ivCheck;
        ImageView imageView1 = (ImageView)m1_2.F(R.id.ivCheck, view);
        if (imageView1 != null) {
            i = R.id.ivPhoto;
            ImageView imageView2 = (ImageView)m1_2.F(R.id.ivPhoto, view);
            if (imageView2 != null) {
                i = R.id.tvName;
                TextView textView = (TextView)m1_2.F(R.id.tvName, view);
                // The root is cast and the binding built only after tvName is found. imageView1
                // goes to ivCheck and imageView2 to ivPhoto.
                if (textView != null)
                    return new RvItemPromptRoleBinding((ConstraintLayout)view, imageView1, imageView2, textView);
            }
        }
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static RvItemPromptRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemPromptRoleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false, then calling addView on request, keeps the view from
        // being added twice.
        View view = inflater.inflate(R.layout.rv_item_prompt_role, parent, false);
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
