package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * item_agent_memory.xml
 */
public final class ItemAgentMemoryBinding implements ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view bound to the R.id#tvContent ID in the XML.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The view bound to the R.id#tvTag ID in the XML.
     */
    @NonNull
    public final TextView tvTag;

    /**
     * The view bound to the R.id#tvTime ID in the XML.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Inflates a new instance of the {@link ItemAgentMemoryBinding}
     * using the specified {@link LayoutInflater}. The view is not added to any parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @return an instance of {@link ItemAgentMemoryBinding}
     */
    @NonNull
    public static ItemAgentMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the parent is never touched, and the root
        // is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the {@link ItemAgentMemoryBinding}
     * using the specified {@link LayoutInflater}. You can also specify a parent {@link ViewGroup} and whether
     * the inflated view should be added to the parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @param parent the parent {@link ViewGroup} to which the view should be added
     * @param attachToParent whether the view should be added to its parent, {@code parent}
     * @return an instance of {@link ItemAgentMemoryBinding}
     */
    @NonNull
    public static ItemAgentMemoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches. The parent, when given, only supplies layout params, and the
        // explicit add below attaches at most once.
        View root = inflater.inflate(R.layout.item_agent_memory, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent. Adding happens before bind, so a bind
            // failure leaves the view attached.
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
     * Initializes the ItemAgentMemoryBinding instance with the root view and the views bound in the XML layout.
     * @param rootView the root view of the XML layout
     * @param tvContent the view bound to the R.id#tvContent ID in the XML layout
     * @param tvTag the view bound to the R.id#tvTag ID in the XML layout
     * @param tvTime the view bound to the R.id#tvTime ID in the XML layout
     */
    private ItemAgentMemoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvTag, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    /**
     * Binds the ItemAgentMemoryBinding instance to a view.
     * @param rootView the view to bind to
     * @return the bound ItemAgentMemoryBinding instance
     */
    @NonNull
    public static ItemAgentMemoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        // Lookups run in the order tvContent, tvTag, tvTime. If tvContent and tvTime are both
        // missing, only tvContent is reported and the rest go unchecked.
        missingId: {
            id = R.id.tvContent;
            // A view under this ID that is not a TextView throws ClassCastException from the cast;
            // only a null result is reported as missing.
            TextView tvContent = (TextView) m1_2.F(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = (TextView) m1_2.F(id, rootView);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) m1_2.F(id, rootView);
            if (tvTime == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException
            // even when all three views were found.
            return new ItemAgentMemoryBinding((ConstraintLayout) rootView, tvContent, tvTag,
                    tvTime);
        }
        // id holds the first ID whose lookup returned null, converted to its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
