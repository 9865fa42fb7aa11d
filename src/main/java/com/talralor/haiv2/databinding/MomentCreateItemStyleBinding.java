/*
 * Gives typed access to the moment_create_item_style layout: a style image, a name label and a
 * border view under a LinearLayout root. inflate creates the layout and passes its root to bind,
 * which resolves ivStyle, tvName and whiteBorder in that order. The binding is built only when all
 * three exist; otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class MomentCreateItemStyleBinding implements ViewBinding {
    /**
     * Root typed as LinearLayout; bind casts the passed view to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStyle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View whiteBorder;

    @NonNull
    public static MomentCreateItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCreateItemStyleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_create_item_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private MomentCreateItemStyleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivStyle, @NonNull TextView tvName, @NonNull View whiteBorder) {
        this.rootView = rootView;
        this.ivStyle = ivStyle;
        this.tvName = tvName;
        this.whiteBorder = whiteBorder;
    }

    @NonNull
    public static MomentCreateItemStyleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported by name.
        int id;
        // A null at any step breaks to the throw with id already set to that step's ID; if tvName
        // is missing, whiteBorder is never looked up.
        missingId: {
            id = R.id.ivStyle;
            ImageView ivStyle = (ImageView) m1_2.F(R.id.ivStyle, rootView);
            if (ivStyle == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) m1_2.F(R.id.tvName, rootView);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.whiteBorder;
            // Held as a plain View, so no cast can fail for this ID.
            View whiteBorder = m1_2.F(R.id.whiteBorder, rootView);
            if (whiteBorder == null) {
                break missingId;
            }

            return new MomentCreateItemStyleBinding((LinearLayout) rootView, ivStyle, tvName,
                    whiteBorder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
