/*
 * Gives typed access to the three required child views of the me_empty_view layout. inflate
 * creates the layout without attaching it during inflation. bind then looks up hint_text_view,
 * login_btn and pic in that order and builds the binding only if every lookup returns a view. A
 * missing view aborts with a NullPointerException naming its resource.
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

public final class MeEmptyViewBinding implements ViewBinding {
    /**
     * The same view passed to bind; getRoot returns it, typed as the layout's ConstraintLayout
     * root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView hintTextView;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final ImageView pic;

    @NonNull
    public static MeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeEmptyViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; false keeps root as the inflated view so
        // bind receives the layout root.
        View root = inflater.inflate(R.layout.me_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private MeEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hintTextView,
            @NonNull TextView loginBtn, @NonNull ImageView pic) {
        this.rootView = rootView;
        this.hintTextView = hintTextView;
        this.loginBtn = loginBtn;
        this.pic = pic;
    }

    @NonNull
    public static MeEmptyViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported by name.
        int id;
        // Lookups run in field order, and a null result jumps past the return to the throw below
        // with id still naming that view.
        missingId: {
            id = R.id.hint_text_view;
            TextView hintTextView = (TextView) m1_2.F(R.id.hint_text_view, rootView);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.login_btn;
            TextView loginBtn = (TextView) m1_2.F(R.id.login_btn, rootView);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView pic = (ImageView) m1_2.F(R.id.pic, rootView);
            if (pic == null) {
                break missingId;
            }

            return new MeEmptyViewBinding((ConstraintLayout) rootView, hintTextView, loginBtn, pic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
