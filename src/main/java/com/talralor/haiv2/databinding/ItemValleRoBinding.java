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

/**
 * item_agent_story.xml
 */
public final class ItemValleRoBinding implements ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view bound to the R.id#divider ID in the XML.
     */
    @NonNull
    public final View divider;

    /**
     * The view bound to the R.id#ivDot ID in the XML.
     */
    @NonNull
    public final ImageView ivDot;

    /**
     * The view bound to the R.id#ivStory ID in the XML.
     */
    @NonNull
    public final ImageView ivStory;

    /**
     * The view bound to the R.id#tvContent ID in the XML.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The view bound to the R.id#tvTime ID in the XML.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Inflates a new instance of the {@link ItemValleRoBinding}
     * using the specified {@link LayoutInflater}. The view is not added to any parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @return an instance of {@link ItemValleRoBinding}
     */
    @NonNull
    public static ItemValleRoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false ensures the parent is never dereferenced; the
        // root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the {@link ItemValleRoBinding}
     * using the specified {@link LayoutInflater}. You can also specify a parent {@link ViewGroup} and whether
     * the inflated view should be added to the parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @param parent the parent {@link ViewGroup} to which the view should be added
     * @param attachToParent whether the view should be added to its parent, {@code parent}
     * @return an instance of {@link ItemValleRoBinding}
     */
    @NonNull
    public static ItemValleRoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches. A given parent only shapes the root's layout params, and the
        // add below is the single attach.
        View root = inflater.inflate(R.layout.item_agent_story, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            // The add precedes bind, so the view stays attached if bind fails.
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
     * Constructs a new instance of the ItemValleRoBinding class with the provided root view and the views bound to the XML layout.
     * @param rootView the root view of the XML layout
     * @param divider the view bound to the R.id#divider ID in the XML
     * @param ivDot the view bound to the R.id#ivDot ID in the XML
     * @param ivStory the view bound to the R.id#ivStory ID in the XML
     * @param tvContent the view bound to the R.id#tvContent ID in the XML
     * @param tvTime the view bound to the R.id#tvTime ID in the XML
     */
    private ItemValleRoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivDot, @NonNull ImageView ivStory, @NonNull TextView tvContent,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivDot = ivDot;
        this.ivStory = ivStory;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    /**
     * Binds the given view to the ItemValleRoBinding instance.
     * @param rootView the view to bind to
     * @return the bound ItemValleRoBinding instance
     */
    @NonNull
    public static ItemValleRoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        // Lookups run in the order divider, ivDot, ivStory, tvContent, tvTime, and the first null
        // stops the rest. If ivDot and tvTime are both missing, only ivDot is reported.
        missingId: {
            id = R.id.divider;
            // divider stays a plain View, so any view type under this ID is accepted and only null
            // breaks out.
            View divider = m1_2.F(id, rootView);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivDot;
            // A view of another type under an ID bound to ImageView or TextView throws
            // ClassCastException from the cast; only null is reported as missing.
            ImageView ivDot = (ImageView) m1_2.F(id, rootView);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.ivStory;
            ImageView ivStory = (ImageView) m1_2.F(id, rootView);
            if (ivStory == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) m1_2.F(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) m1_2.F(id, rootView);
            if (tvTime == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; any other top element throws
            // ClassCastException after all five views were found.
            return new ItemValleRoBinding((ConstraintLayout) rootView, divider, ivDot, ivStory,
                    tvContent, tvTime);
        }
        // id is the ID of the lookup that returned null, resolved to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException carrying that name, not as a cast or
        // resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
