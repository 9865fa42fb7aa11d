package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.FlowLayout;
import com.talralor.haiv2.home.story.ifstory.StoryPlayBtnView;

import androidx.viewbinding.ViewBinding;

/**
 * if_story_item_layout.xml
 */
public final class IfStoryItemLayoutBinding implements ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view bound to the R.id#bg ID in the XML.
     */
    @NonNull
    public final ImageView bg;

    /**
     * The view bound to the R.id#btn_bg ID in the XML.
     */
    @NonNull
    public final View btnBg;

    /**
     * The view bound to the R.id#collect ID in the XML.
     */
    @NonNull
    public final ImageView collect;

    /**
     * The view bound to the R.id#fl_desc ID in the XML.
     */
    @NonNull
    public final FlowLayout flDesc;

    /**
     * The view bound to the R.id#ll_characters ID in the XML.
     */
    @NonNull
    public final LinearLayout llCharacters;

    /**
     * The view bound to the R.id#playBtn ID in the XML.
     */
    @NonNull
    public final StoryPlayBtnView playBtn;

    /**
     * The view bound to the R.id#switchLeft ID in the XML.
     */
    @NonNull
    public final ImageView switchLeft;

    /**
     * The view bound to the R.id#switchRight ID in the XML.
     */
    @NonNull
    public final ImageView switchRight;

    /**
     * The view bound to the R.id#title ID in the XML.
     */
    @NonNull
    public final TextView title;

    /**
     * The view bound to the R.id#viewpager ID in the XML.
     */
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Inflates a new instance of the {@link IfStoryItemLayoutBinding} using the specified
     * {@link LayoutInflater}. The view is not added to any parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @return an instance of {@link IfStoryItemLayoutBinding}
     */
    @NonNull
    public static IfStoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the parent is never dereferenced, and the
        // root is inflated without layout params from any parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the {@link IfStoryItemLayoutBinding}
     * using the specified {@link LayoutInflater}. You can also specify a parent {@link ViewGroup} and whether
     * the inflated view should be added to the parent.
     * @param inflater the {@link LayoutInflater} to be used to inflate the view
     * @param parent the parent {@link ViewGroup} to which the view should be added
     * @param attachToParent whether the view should be added to its parent, {@code parent}
     * @return an instance of {@link IfStoryItemLayoutBinding}
     */
    @NonNull
    public static IfStoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never allowed to attach. A non-null parent only supplies the root's
        // layout params, and attaching happens below, once, and only on request.
        View root = inflater.inflate(R.layout.if_story_item_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws NullPointerException.
            // The view is added before bind runs, so if bind then throws, the view stays in the
            // parent.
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
     * Initializes the {@link IfStoryItemLayoutBinding} instance with the root view and the views bound to IDs in the XML layout.
     * @param rootView the root view of the XML layout
     * @param bg the view bound to the R.id#bg ID in the XML layout
     * @param btnBg the view bound to the R.id#btn_bg ID in the XML layout
     * @param collect the view bound to the R.id#collect ID in the XML layout
     * @param flDesc the view bound to the R.id#fl_desc ID in the XML layout
     * @param llCharacters the view bound to the R.id#ll_characters ID in the XML layout
     * @param playBtn the view bound to the R.id#playBtn ID in the XML layout
     * @param switchLeft the view bound to the R.id#switchLeft ID in the XML layout
     * @param switchRight the view bound to the R.id#switchRight ID in the XML layout
     * @param title the view bound to the R.id#title ID in the XML layout
     * @param viewpager the view bound to the R.id#viewpager ID in the XML layout
     */
    private IfStoryItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
            @NonNull View btnBg, @NonNull ImageView collect,
            @NonNull FlowLayout flDesc, @NonNull LinearLayout llCharacters,
            @NonNull StoryPlayBtnView playBtn, @NonNull ImageView switchLeft,
            @NonNull ImageView switchRight, @NonNull TextView title,
            @NonNull ViewPager2 viewpager) {
        // Only bind calls this, and only after every lookup came back non-null. The @NonNull
        // fields rely on that.
        this.rootView = rootView;
        this.bg = bg;
        this.btnBg = btnBg;
        this.collect = collect;
        this.flDesc = flDesc;
        this.llCharacters = llCharacters;
        this.playBtn = playBtn;
        this.switchLeft = switchLeft;
        this.switchRight = switchRight;
        this.title = title;
        this.viewpager = viewpager;
    }

    /**
     * Binds the IfStoryItemLayoutBinding instance to a view.
     * @param rootView the view to bind
     * @return the bound IfStoryItemLayoutBinding instance
     */
    @NonNull
    public static IfStoryItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        // Each step stores its ID in id before checking, so after a break id names the first
        // missing view in this order and later views go unchecked. Reordering the steps changes
        // which ID is reported when several are missing.
        missingId: {
            id = R.id.bg;
            // The cast only matters for a non-null result. A view of another type under this ID
            // throws ClassCastException here instead of being reported as missing.
            ImageView bg = (ImageView) m1_2.F(id, rootView);
            if (bg == null) {
                break missingId;
            }

            id = R.id.btn_bg;
            // btn_bg stays a plain View, so any view type under this ID is accepted.
            View btnBg = m1_2.F(id, rootView);
            if (btnBg == null) {
                break missingId;
            }

            id = R.id.collect;
            ImageView collect = (ImageView) m1_2.F(id, rootView);
            if (collect == null) {
                break missingId;
            }

            id = R.id.fl_desc;
            FlowLayout flDesc = (FlowLayout) m1_2.F(id, rootView);
            if (flDesc == null) {
                break missingId;
            }

            id = R.id.ll_characters;
            LinearLayout llCharacters = (LinearLayout) m1_2.F(id, rootView);
            if (llCharacters == null) {
                break missingId;
            }

            id = R.id.playBtn;
            StoryPlayBtnView playBtn = (StoryPlayBtnView) m1_2.F(id, rootView);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.switchLeft;
            ImageView switchLeft = (ImageView) m1_2.F(id, rootView);
            if (switchLeft == null) {
                break missingId;
            }

            id = R.id.switchRight;
            ImageView switchRight = (ImageView) m1_2.F(id, rootView);
            if (switchRight == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) m1_2.F(id, rootView);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = (ViewPager2) m1_2.F(id, rootView);
            if (viewpager == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout. Any other
            // root type throws ClassCastException even when every child was found.
            return new IfStoryItemLayoutBinding((ConstraintLayout) rootView, bg, btnBg, collect, flDesc,
                    llCharacters, playBtn, switchLeft, switchRight, title, viewpager);
        }
        // Only reachable through a break. id still holds the ID whose lookup returned null, and
        // getResourceName turns it into a readable "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException with the resource name, not as a
        // resource or cast exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
