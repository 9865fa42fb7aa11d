/*
 * Gives typed access to the views of the memory_detail_bottom_sheet layout: an edit icon and two
 * text views. inflate builds the view tree and passes its root to bind, which resolves ivEdit,
 * tvContent and tvTag in that order. The binding is created only when all three are found, so its
 * fields are never null after construction.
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

public final class MemoryDetailBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public static MemoryDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemoryDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false means the returned view is the inflated root, not parent, which bind relies on.
        View root = inflater.inflate(R.layout.memory_detail_bottom_sheet, parent, false);
        if (attachToParent) {
            // Attaching here requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private MemoryDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEdit, @NonNull TextView tvContent, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
    }

    @NonNull
    public static MemoryDetailBottomSheetBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported by name.
        int id;
        // A break on any null lookup skips the return and falls through to the throw, with id
        // still holding the missing view's ID; for example, a missing tvContent stops the chain
        // before tvTag is looked up.
        missingId: {
            id = R.id.ivEdit;
            ImageView ivEdit = (ImageView) m1_2.F(R.id.ivEdit, rootView);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) m1_2.F(R.id.tvContent, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = (TextView) m1_2.F(R.id.tvTag, rootView);
            if (tvTag == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new MemoryDetailBottomSheetBinding((ConstraintLayout) rootView, ivEdit,
                    tvContent, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
