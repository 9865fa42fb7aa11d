/*
 * Gives typed access to the moment_create_preview layout, including a toolbar, a create button,
 * regenerate controls and an included status bar. inflate creates the layout and passes its root
 * to bind, which resolves eight required views in a fixed order and builds the binding only when
 * all are present. The statusbar entry is not kept as a plain view: the view found for it is
 * wrapped by CommonStatusBarBinding.bind, so the field holds a nested binding. Any missing view
 * ends in a NullPointerException naming the first missing ID.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class MomentCreatePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCreate;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRegenerate;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final Toolbar myToolbar;

    /**
     * Nested binding for the included status bar, built in bind from the view found under
     * R.id.statusbar.
     */
    @NonNull
    public final CommonStatusBarBinding statusbar;

    @NonNull
    public final TextView tvRegenerate;

    @NonNull
    public static MomentCreatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCreatePreviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the inflated root, which bind needs; attaching happens
        // below only if asked.
        View root = inflater.inflate(R.layout.moment_create_preview, parent, false);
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

    private MomentCreatePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCreate, @NonNull ImageView image, @NonNull ImageView ivBack,
            @NonNull ImageView ivRegenerate, @NonNull LinearLayout llRight,
            @NonNull Toolbar myToolbar, @NonNull CommonStatusBarBinding statusbar,
            @NonNull TextView tvRegenerate) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.image = image;
        this.ivBack = ivBack;
        this.ivRegenerate = ivRegenerate;
        this.llRight = llRight;
        this.myToolbar = myToolbar;
        this.statusbar = statusbar;
        this.tvRegenerate = tvRegenerate;
    }

    @NonNull
    public static MomentCreatePreviewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported by name.
        int id;
        // Lookups run in constructor-argument order, and the first null breaks out with id naming
        // that view; if ivBack and llRight are both missing, ivBack is reported.
        missingId: {
            id = R.id.btnCreate;
            Button btnCreate = (Button) m1_2.F(R.id.btnCreate, rootView);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) m1_2.F(R.id.image, rootView);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) m1_2.F(R.id.ivBack, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivRegenerate;
            ImageView ivRegenerate = (ImageView) m1_2.F(R.id.ivRegenerate, rootView);
            if (ivRegenerate == null) {
                break missingId;
            }

            id = R.id.llRight;
            LinearLayout llRight = (LinearLayout) m1_2.F(R.id.llRight, rootView);
            if (llRight == null) {
                break missingId;
            }

            // The resource ID is my_toolbar while the field is myToolbar; an error message would
            // show the resource name.
            id = R.id.my_toolbar;
            Toolbar myToolbar = (Toolbar) m1_2.F(R.id.my_toolbar, rootView);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.statusbar;
            // Looked up as a plain View because it is only passed on to the nested binding, not
            // stored directly.
            View statusbar = m1_2.F(R.id.statusbar, rootView);
            if (statusbar == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null; an exception
            // thrown inside it propagates out of this method rather than through the missingId
            // path.
            CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

            id = R.id.tv_regenerate;
            TextView tvRegenerate = (TextView) m1_2.F(R.id.tv_regenerate, rootView);
            if (tvRegenerate == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException; the
            // nested binding is stored in place of the status bar view.
            return new MomentCreatePreviewBinding((ConstraintLayout) rootView, btnCreate, image,
                    ivBack, ivRegenerate, llRight, myToolbar, binding_statusbar, tvRegenerate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
