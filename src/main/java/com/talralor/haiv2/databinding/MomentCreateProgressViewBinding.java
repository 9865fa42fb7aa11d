/*
 * Gives typed access to the moment_create_progress_view layout, whose only required child is a
 * MomentGenerateProgressBar. inflate creates the layout, and bind looks up that single view by ID.
 * bind returns the binding when the view is found and otherwise throws a NullPointerException that
 * names the missing resource.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.create.moment.MomentGenerateProgressBar;

import androidx.viewbinding.ViewBinding;

public final class MomentCreateProgressViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view found under R.id.common_loading must be a MomentGenerateProgressBar, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final MomentGenerateProgressBar commonLoading;

    @NonNull
    public static MomentCreateProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCreateProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; addView below attaches it only on
        // request.
        View root = inflater.inflate(R.layout.moment_create_progress_view, parent, false);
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

    private MomentCreateProgressViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MomentGenerateProgressBar commonLoading) {
        this.rootView = rootView;
        this.commonLoading = commonLoading;
    }

    @NonNull
    public static MomentCreateProgressViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported by name.
        int id;
        // With only one lookup, the reported ID on failure is always common_loading.
        missingId: {
            id = R.id.common_loading;
            MomentGenerateProgressBar commonLoading = (MomentGenerateProgressBar) m1_2.F(R.id.common_loading, rootView);
            if (commonLoading == null) {
                break missingId;
            }

            // Also requires the layout root to be a ConstraintLayout.
            return new MomentCreateProgressViewBinding((ConstraintLayout) rootView,
                    commonLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
