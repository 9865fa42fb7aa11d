package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Typed references for common_bottom_btn_bg_shadow: a LinearLayout root with one required child,
 * top. Only bind creates instances.
 */
public final class CommonBottomBtnBgShadowBinding implements ViewBinding {

    /**
     * The root view of this layout.
     */
    @NonNull
    private final LinearLayout rootView;


    @NonNull
    public final View top;


    /**
     * Inflates and binds a new instance of {@code CommonBottomBtnBgShadowBinding} by calling
     * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}
     *
     * @param inflater {@link LayoutInflater}
     * @return binding {@link CommonBottomBtnBgShadowBinding}
     */
    @NonNull
    public static CommonBottomBtnBgShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code CommonBottomBtnBgShadowBinding}
     *
     * @param inflater {@link LayoutInflater}
     * @param container can be {@code null} or a {@link ViewGroup} that may become the parent view
     *                  of the inflated views if {@code attachToReoot} is {@code true}
     * @param attachToReoot specifies whether the inflated {@link View} should attach to
     *                      {@code container} or not
     *                      {@code true}: attach {@code container}
     *                      {@code false}: only use {@code container} to generate
     *                            {@link ViewGroup.LayoutParams} values
     * @return binding {@link CommonBottomBtnBgShadowBinding}
     */
    @NonNull
    public static CommonBottomBtnBgShadowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToReoot) {
        // false is passed even when attaching, so bind receives the layout's own root. container
        // must be non-null when attachToReoot is true.
        View rootView = inflater.inflate(R.layout.common_bottom_btn_bg_shadow, container, false);
        if (attachToReoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     *
     * @return rootView {@link LinearLayout}
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private CommonBottomBtnBgShadowBinding(@NonNull LinearLayout rootView, @NonNull View top) {
        this.rootView = rootView;
        this.top = top;
    }

    @NonNull
    public static CommonBottomBtnBgShadowBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.top;
        // top is kept as plain View, so any view type under this id is accepted.
        View top = m1_2.F(R.id.top, rootView);
        if (top != null) {
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new CommonBottomBtnBgShadowBinding((LinearLayout) rootView, top);
        }
        // top is the only lookup, so this message always names top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
