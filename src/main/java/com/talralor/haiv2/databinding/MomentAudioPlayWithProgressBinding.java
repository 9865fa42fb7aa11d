/*
 * Gives typed access to the two views of the moment_audio_play_with_progress layout: an audio
 * state icon and a CircularProgressBar. inflate creates the layout, and bind resolves ivAudioState
 * then ivProgress. The binding is constructed only if both exist; otherwise bind throws a
 * NullPointerException that names the missing resource.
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
import com.talralor.haiv2.base.customview.CircularProgressBar;

import androidx.viewbinding.ViewBinding;

public final class MomentAudioPlayWithProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAudioState;

    /**
     * Typed as the custom CircularProgressBar, so the view found under this ID must be that class
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final CircularProgressBar ivProgress;

    @NonNull
    public static MomentAudioPlayWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAudioPlayWithProgressBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; the optional addView
        // below attaches it afterwards.
        View root = inflater.inflate(R.layout.moment_audio_play_with_progress, parent, false);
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

    private MomentAudioPlayWithProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAudioState, @NonNull CircularProgressBar ivProgress) {
        this.rootView = rootView;
        this.ivAudioState = ivAudioState;
        this.ivProgress = ivProgress;
    }

    @NonNull
    public static MomentAudioPlayWithProgressBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported by name.
        int id;
        // ivAudioState is checked first, so if both views are missing the reported ID is
        // ivAudioState, because the chain stops at the first null.
        missingId: {
            id = R.id.ivAudioState;
            ImageView ivAudioState = (ImageView) m1_2.F(R.id.ivAudioState, rootView);
            if (ivAudioState == null) {
                break missingId;
            }

            id = R.id.ivProgress;
            CircularProgressBar ivProgress = (CircularProgressBar) m1_2.F(R.id.ivProgress, rootView);
            if (ivProgress == null) {
                break missingId;
            }

            return new MomentAudioPlayWithProgressBinding((ConstraintLayout) rootView, ivAudioState,
                    ivProgress);
        }
        // getResourceName expands the integer ID into its full resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
