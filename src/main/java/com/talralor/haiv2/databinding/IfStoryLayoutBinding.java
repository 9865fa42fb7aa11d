package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * if_story_layout.xml
 */
public final class IfStoryLayoutBinding implements ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view bound to the R.id#smartRefreshLayout ID in the XML.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The view bound to the R.id#viewPager ID in the XML.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Inflates a new instance of the {@link IfStoryLayoutBinding}
     * using the specified {@link LayoutInflater}. The view is not added to any parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @return an instance of {@link IfStoryLayoutBinding}
     */
    @NonNull
    public static IfStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the parent is never dereferenced, and the
        // root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the {@link IfStoryLayoutBinding}
     * using the specified {@link LayoutInflater}. You can also specify a parent {@link ViewGroup} and whether
     * the inflated view should be added to the parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @param parent the parent {@link ViewGroup} to which the view should be added
     * @param attachToParent whether the view should be added to its parent, {@code parent}
     * @return an instance of {@link IfStoryLayoutBinding}
     */
    @NonNull
    public static IfStoryLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches. A non-null parent only contributes layout params, and adding
        // is done below so it happens at most once.
        View root = inflater.inflate(R.layout.if_story_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here. The view is
            // added before bind, so a bind failure leaves it attached.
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
     * Initializes the IfStoryLayoutBinding instance with the root view, smartRefreshLayout, and viewPager.
     * @param rootView the root view of the XML layout
     * @param smartRefreshLayout the smartRefreshLayout view bound to the R.id#smartRefreshLayout ID in the XML
     * @param viewPager the viewPager view bound to the R.id#viewPager ID in the XML
     */
    private IfStoryLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.viewPager = viewPager;
    }

    /**
     * Binds the IfStoryLayoutBinding instance to a view.
     * @param rootView the view to bind
     * @return the bound IfStoryLayoutBinding instance
     */
    @NonNull
    public static IfStoryLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        // smartRefreshLayout is looked up first. If both views are missing, only its ID is
        // reported and viewPager is never checked.
        missingId: {
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) m1_2.F(id, rootView);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // A view of another type under this ID throws ClassCastException from the cast; only a
            // null result leads to the missing-view report.
            ViewPager2 viewPager = (ViewPager2) m1_2.F(id, rootView);
            if (viewPager == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
            // ClassCastException.
            return new IfStoryLayoutBinding((ConstraintLayout) rootView, smartRefreshLayout, viewPager);
        }
        // id is the ID of the lookup that returned null, turned into its resource name for the
        // NullPointerException message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
