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

/**
 * intimate_switch_view.xml
 */
public final class IntimateSwitchViewBinding implements ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view bound to the R.id#ivIcon ID in the XML.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * The view bound to the R.id#vBg ID in the XML.
     */
    @NonNull
    public final View vBg;

    /**
     * Inflates a new instance of the {@link IntimateSwitchViewBinding}
     * using the specified {@link LayoutInflater}. The view is not added to any parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @return an instance of {@link IntimateSwitchViewBinding}
     */
    @NonNull
    public static IntimateSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the parent is never dereferenced, and no
        // parent layout params are applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the {@link IntimateSwitchViewBinding}
     * using the specified {@link LayoutInflater}. You can also specify a parent {@link ViewGroup} and whether
     * the inflated view should be added to the parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @param parent the parent {@link ViewGroup} to which the view should be added
     * @param attachToParent whether the view should be added to its parent, {@code parent}
     * @return an instance of {@link IntimateSwitchViewBinding}
     */
    @NonNull
    public static IntimateSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent only gives the root its layout params,
        // and the add below is the single attach point.
        View root = inflater.inflate(R.layout.intimate_switch_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException. The view is
            // added before bind, so it remains attached if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Retrieves the root view of the inflated layout.
     * @return the root view of the inflated layout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Initializes the IntimateSwitchViewBinding instance with the root view and the views bound to the layout.
     * @param rootView the root view of the layout
     * @param ivIcon the view bound to the R.id#ivIcon ID in the XML
     * @param vBg the view bound to the R.id#vBg ID in the XML
     */
    private IntimateSwitchViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull View vBg) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.vBg = vBg;
    }

    /**
     * Binds the given root view to the IntimateSwitchViewBinding instance.
     * @param rootView the root view to bind
     * @return the bound IntimateSwitchViewBinding instance
     */
    @NonNull
    public static IntimateSwitchViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        // ivIcon is looked up before vBg, so when both are missing the reported ID is ivIcon.
        missingId: {
            id = R.id.ivIcon;
            // A non-ImageView under this ID throws ClassCastException here instead of being
            // reported as missing.
            ImageView ivIcon = (ImageView) m1_2.F(id, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.vBg;
            // vBg stays a plain View, so any view type is accepted and only null breaks out.
            View vBg = m1_2.F(id, rootView);
            if (vBg == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
            // ClassCastException.
            return new IntimateSwitchViewBinding((ConstraintLayout) rootView, ivIcon, vBg);
        }
        // Resolves the ID whose lookup returned null into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
