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

/**
 * intimacy_level_change_dialog.xml
 */
public final class IntimacyLevelChangeDialogBinding implements ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view bound to the R.id#ivTip ID in the XML.
     */
    @NonNull
    public final ImageView ivTip;

    /**
     * The view bound to the R.id#tvContent ID in the XML.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Inflates a new instance of the {@link IntimacyLevelChangeDialogBinding}
     * using the specified {@link LayoutInflater}. The view is not added to any parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @return an instance of {@link IntimacyLevelChangeDialogBinding}
     */
    @NonNull
    public static IntimacyLevelChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false ensures the parent is never dereferenced; the
        // root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the {@link IntimacyLevelChangeDialogBinding}
     * using the specified {@link LayoutInflater}. You can also specify a parent {@link ViewGroup} and whether
     * the inflated view should be added to the parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @param parent the parent {@link ViewGroup} to which the view should be added
     * @param attachToParent whether the view should be added to its parent, {@code parent}
     * @return an instance of {@link IntimacyLevelChangeDialogBinding}
     */
    @NonNull
    public static IntimacyLevelChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. A non-null parent only supplies layout params for the root,
        // and attaching is left to the explicit add below.
        View root = inflater.inflate(R.layout.intimacy_level_change_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent. The add happens before bind, so a
            // later bind failure leaves the view in the parent.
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
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Initializes the IntimacyLevelChangeDialogBinding instance with the root view and the bound views.
     * @param rootView the root view of the layout
     * @param ivTip the view bound to the R.id#ivTip ID in the XML
     * @param tvContent the view bound to the R.id#tvContent ID in the XML
     */
    private IntimacyLevelChangeDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTip, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivTip = ivTip;
        this.tvContent = tvContent;
    }

    /**
     * Binds the given view to the IntimacyLevelChangeDialogBinding instance.
     * @param rootView the view to bind
     * @return the bound IntimacyLevelChangeDialogBinding instance
     */
    @NonNull
    public static IntimacyLevelChangeDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        // ivTip is checked before tvContent. If both are missing, ivTip's ID is the one reported.
        missingId: {
            id = R.id.ivTip;
            // A view of another type under this ID throws ClassCastException from the cast; only
            // null reaches the missing-view report.
            ImageView ivTip = (ImageView) m1_2.F(id, rootView);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) m1_2.F(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            // This root must be a LinearLayout, matching the rootView field. Any other top element
            // throws ClassCastException.
            return new IntimacyLevelChangeDialogBinding((LinearLayout) rootView, ivTip, tvContent);
        }
        // id is still the ID of the lookup that returned null, turned into a resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
