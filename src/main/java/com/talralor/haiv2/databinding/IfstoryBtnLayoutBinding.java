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
 * ifstory_btn_layout.xml
 */
public final class IfstoryBtnLayoutBinding implements ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view bound to the R.id#btn_background ID in the XML.
     */
    @NonNull
    public final View btnBackground;

    /**
     * The view bound to the R.id#textView ID in the XML.
     */
    @NonNull
    public final TextView textView;

    /**
     * Inflates a new instance of the {@link IfstoryBtnLayoutBinding}
     * using the specified {@link LayoutInflater}. The view is not added to any parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @return an instance of {@link IfstoryBtnLayoutBinding}
     */
    @NonNull
    public static IfstoryBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false keeps the parent from ever being dereferenced,
        // and no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the {@link IfstoryBtnLayoutBinding}
     * using the specified {@link LayoutInflater}. You can also specify a parent {@link ViewGroup} and whether
     * the inflated view should be added to the parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @param parent the parent {@link ViewGroup} to which the view should be added
     * @param attachToParent whether the view should be added to its parent, {@code parent}
     * @return an instance of {@link IfstoryBtnLayoutBinding}
     */
    @NonNull
    public static IfstoryBtnLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never left to the inflater. The parent, if any, only provides layout
        // params, and the explicit add below is the single attach.
        View root = inflater.inflate(R.layout.ifstory_btn_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. Adding precedes bind, so the
            // view remains in the parent even if bind throws.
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
     * Initializes the IfstoryBtnLayoutBinding instance with the root view and the bound views.
     * @param rootView the root view of the layout
     * @param btnBackground the view bound to the R.id#btn_background ID in the XML
     * @param textView the view bound to the R.id#textView ID in the XML
     */
    private IfstoryBtnLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull View btnBackground, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnBackground = btnBackground;
        this.textView = textView;
    }

    /**
     * Binds the IfstoryBtnLayoutBinding to a view.
     * @param rootView the view to bind to
     * @return the bound IfstoryBtnLayoutBinding
     */
    @NonNull
    public static IfstoryBtnLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        // btn_background is checked before textView. When both are missing, the reported ID is
        // btn_background.
        missingId: {
            id = R.id.btn_background;
            // Kept as a plain View, so no cast can fail for this ID; only null breaks out.
            View btnBackground = m1_2.F(id, rootView);
            if (btnBackground == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) m1_2.F(id, rootView);
            if (textView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top element is a
            // ConstraintLayout.
            return new IfstoryBtnLayoutBinding((ConstraintLayout) rootView, btnBackground,
                    textView);
        }
        // id holds the ID whose lookup returned null when the block was left by break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
