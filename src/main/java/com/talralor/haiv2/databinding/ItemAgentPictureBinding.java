package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * item_agent_picture.xml
 */
public final class ItemAgentPictureBinding implements ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view bound to the R.id#fl_image ID in the XML.
     */
    @NonNull
    public final CommonLoadNetImageBinding flImage;

    /**
     * Inflates a new instance of the {@link ItemAgentPictureBinding}
     * using the specified {@link LayoutInflater}. The view is not added to any parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @return an instance of {@link ItemAgentPictureBinding}
     */
    @NonNull
    public static ItemAgentPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false keeps the parent from being dereferenced, and no
        // parent layout params reach the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the {@link ItemAgentPictureBinding}
     * using the specified {@link LayoutInflater}. You can also specify a parent {@link ViewGroup} and whether
     * the inflated view should be added to the parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @param parent the parent {@link ViewGroup} to which the view should be added
     * @param attachToParent whether the view should be added to its parent, {@code parent}
     * @return an instance of {@link ItemAgentPictureBinding}
     */
    @NonNull
    public static ItemAgentPictureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. A non-null parent only supplies layout params, and
        // attaching is done by the explicit add below.
        View root = inflater.inflate(R.layout.item_agent_picture, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException. The view is
            // added before bind, so it stays attached if bind throws.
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
     * Initializes the ItemAgentPictureBinding instance with the root view and the view bound to the R.id#fl_image ID in the XML.
     * @param rootView the root view of the XML layout
     * @param flImage the view bound to the R.id#fl_image ID in the XML
     */
    private ItemAgentPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonLoadNetImageBinding flImage) {
        this.rootView = rootView;
        this.flImage = flImage;
    }

    /**
     * Binds the given view to the ItemAgentPictureBinding instance.
     * @param rootView the view to bind
     * @return the bound ItemAgentPictureBinding instance
     */
    @NonNull
    public static ItemAgentPictureBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            id = R.id.fl_image;
            // Kept as a plain View because it is not stored directly. It becomes the root handed
            // to the nested binding below.
            View flImage = m1_2.F(id, rootView);
            if (flImage == null) {
                break missingId;
            }
            // The field holds this nested binding, not the view itself. Any exception from the
            // nested bind is not caught here and propagates as is, not as a missing fl_image.
            CommonLoadNetImageBinding binding_flImage = CommonLoadNetImageBinding.bind(flImage);

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemAgentPictureBinding((ConstraintLayout) rootView, binding_flImage);
        }
        // Only reached when the fl_image lookup returned null; id is that ID, resolved to a
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
