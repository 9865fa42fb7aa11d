/*
 * Gives callers typed references to the views of the characters_out_of layout. Either inflate
 * overload builds the tree from R.layout.characters_out_of and hands the root to bind. For each of
 * twenty-one child ids, in a fixed order, bind passes the id and the root to m1_2.F, casts the
 * result and checks it for null. It stops at the first null. Otherwise it packs every reference
 * and the root into one binding whose fields are final and set only by the private constructor, so
 * a binding always reflects a single root.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field can be marked non-null because bind only reaches the constructor after each
 * of the twenty-one results has passed its null check.
 */
public final class CharactersOutOfBinding implements ViewBinding {
    @NonNull
    public final Group adGroup;
    @NonNull
    public final ImageView adLeftBg;
    @NonNull
    public final ConstraintLayout clOutOfTodayWait;
    @NonNull
    public final ConstraintLayout clWait;
    @NonNull
    public final TextView diamondDesc;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final TextView outOfTodaySubtitle;
    @NonNull
    public final TextView outOfTodayTimer;
    @NonNull
    public final TextView outOfTodayTimerDesc;
    @NonNull
    public final TextView timeTitle;
    @NonNull
    public final TextView timer;
    @NonNull
    public final View tvAdBg;
    @NonNull
    public final TextView tvAdText1;
    @NonNull
    public final TextView tvAdText2;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvComingSoon;
    /**
     * Private and exposed only through getRoot, which returns it as the layout's top-level
     * ConstraintLayout to meet the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvOutOfTodayTitle;
    @NonNull
    public final TextView tvWaitCharacters;
    @NonNull
    public final ImageView viewBg;

    /**
     * Private, so bind is the only way to get an instance, and bind passes nothing it has not
     * null-checked.
     */
    private CharactersOutOfBinding(@NonNull ConstraintLayout rootView, @NonNull Group adGroup,
                                   @NonNull ImageView adLeftBg, @NonNull ConstraintLayout clOutOfTodayWait,
                                   @NonNull ConstraintLayout clWait, @NonNull TextView diamondDesc,
                                   @NonNull ImageView image, @NonNull View line, @NonNull View line1,
                                   @NonNull TextView outOfTodaySubtitle, @NonNull TextView outOfTodayTimer,
                                   @NonNull TextView outOfTodayTimerDesc, @NonNull TextView timeTitle,
                                   @NonNull TextView timer, @NonNull View tvAdBg, @NonNull TextView tvAdText1,
                                   @NonNull TextView tvAdText2, @NonNull TextView tvBuy,
                                   @NonNull TextView tvComingSoon, @NonNull TextView tvOutOfTodayTitle,
                                   @NonNull TextView tvWaitCharacters, @NonNull ImageView viewBg) {
        this.rootView = rootView;
        this.adGroup = adGroup;
        this.adLeftBg = adLeftBg;
        this.clOutOfTodayWait = clOutOfTodayWait;
        this.clWait = clWait;
        this.diamondDesc = diamondDesc;
        this.image = image;
        this.line = line;
        this.line1 = line1;
        this.outOfTodaySubtitle = outOfTodaySubtitle;
        this.outOfTodayTimer = outOfTodayTimer;
        this.outOfTodayTimerDesc = outOfTodayTimerDesc;
        this.timeTitle = timeTitle;
        this.timer = timer;
        this.tvAdBg = tvAdBg;
        this.tvAdText1 = tvAdText1;
        this.tvAdText2 = tvAdText2;
        this.tvBuy = tvBuy;
        this.tvComingSoon = tvComingSoon;
        this.tvOutOfTodayTitle = tvOutOfTodayTitle;
        this.tvWaitCharacters = tvWaitCharacters;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container; use the
     * three-argument overload when the view will sit inside a known ViewGroup.
     */
    @NonNull
    public static CharactersOutOfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharactersOutOfBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater uses parent only to generate layout params and
        // returns the layout's own root. The root is attached by hand below, so bind always gets
        // that root rather than the parent.
        View root = inflater.inflate(R.layout.characters_out_of, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be an already inflated characters_out_of root, since its type and its
     * children's types are fixed by the casts below.
     */
    @NonNull
    public static CharactersOutOfBinding bind(@NonNull View rootView) {
        // Reassigned before each check, so that on failure it holds exactly the id whose result
        // was null.
        int id;
        // Each break in this labeled block skips the final return and falls through to the error
        // path below, so no nested ifs are needed for the twenty-one checks.
        missingId: {
            id = R.id.ad_group;
            // A non-null result of the wrong type fails here with ClassCastException rather than
            // with the missing-view message.
            Group adGroup = (Group) m1_2.F(R.id.ad_group, rootView);
            if (adGroup == null) {
                break missingId;
            }

            id = R.id.ad_left_bg;
            ImageView adLeftBg = (ImageView) m1_2.F(R.id.ad_left_bg, rootView);
            if (adLeftBg == null) {
                break missingId;
            }

            id = R.id.cl_out_of_today_wait;
            ConstraintLayout clOutOfTodayWait = (ConstraintLayout) m1_2.F(R.id.cl_out_of_today_wait, rootView);
            if (clOutOfTodayWait == null) {
                break missingId;
            }

            id = R.id.cl_wait;
            ConstraintLayout clWait = (ConstraintLayout) m1_2.F(R.id.cl_wait, rootView);
            if (clWait == null) {
                break missingId;
            }

            id = R.id.diamond_desc;
            TextView diamondDesc = (TextView) m1_2.F(R.id.diamond_desc, rootView);
            if (diamondDesc == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) m1_2.F(R.id.image, rootView);
            if (image == null) {
                break missingId;
            }

            id = R.id.line;
            // line, line_1 and tv_ad_bg are kept as plain View, so no cast is applied and any view
            // type passes.
            View line = m1_2.F(R.id.line, rootView);
            if (line == null) {
                break missingId;
            }

            // The resource entry is line_1 while the field and constructor parameter are line1.
            id = R.id.line_1;
            View line1 = m1_2.F(R.id.line_1, rootView);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.out_of_today_subtitle;
            TextView outOfTodaySubtitle = (TextView) m1_2.F(R.id.out_of_today_subtitle, rootView);
            if (outOfTodaySubtitle == null) {
                break missingId;
            }

            id = R.id.out_of_today_timer;
            TextView outOfTodayTimer = (TextView) m1_2.F(R.id.out_of_today_timer, rootView);
            if (outOfTodayTimer == null) {
                break missingId;
            }

            id = R.id.out_of_today_timer_desc;
            TextView outOfTodayTimerDesc = (TextView) m1_2.F(R.id.out_of_today_timer_desc, rootView);
            if (outOfTodayTimerDesc == null) {
                break missingId;
            }

            id = R.id.time_title;
            TextView timeTitle = (TextView) m1_2.F(R.id.time_title, rootView);
            if (timeTitle == null) {
                break missingId;
            }

            id = R.id.timer;
            TextView timer = (TextView) m1_2.F(R.id.timer, rootView);
            if (timer == null) {
                break missingId;
            }

            id = R.id.tv_ad_bg;
            View tvAdBg = m1_2.F(R.id.tv_ad_bg, rootView);
            if (tvAdBg == null) {
                break missingId;
            }

            id = R.id.tv_ad_text1;
            TextView tvAdText1 = (TextView) m1_2.F(R.id.tv_ad_text1, rootView);
            if (tvAdText1 == null) {
                break missingId;
            }

            id = R.id.tv_ad_text2;
            TextView tvAdText2 = (TextView) m1_2.F(R.id.tv_ad_text2, rootView);
            if (tvAdText2 == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = (TextView) m1_2.F(R.id.tv_buy, rootView);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_coming_soon;
            TextView tvComingSoon = (TextView) m1_2.F(R.id.tv_coming_soon, rootView);
            if (tvComingSoon == null) {
                break missingId;
            }

            id = R.id.tv_out_of_today_title;
            TextView tvOutOfTodayTitle = (TextView) m1_2.F(R.id.tv_out_of_today_title, rootView);
            if (tvOutOfTodayTitle == null) {
                break missingId;
            }

            id = R.id.tv_wait_characters;
            TextView tvWaitCharacters = (TextView) m1_2.F(R.id.tv_wait_characters, rootView);
            if (tvWaitCharacters == null) {
                break missingId;
            }

            // Checked last, so if both ad_group and viewBg gave null, only ad_group would be
            // reported.
            id = R.id.viewBg;
            ImageView viewBg = (ImageView) m1_2.F(R.id.viewBg, rootView);
            if (viewBg == null) {
                break missingId;
            }

            // Casting rootView here means a root that is not a ConstraintLayout throws
            // ClassCastException even after every child check has passed.
            return new CharactersOutOfBinding((ConstraintLayout) rootView, adGroup, adLeftBg,
                    clOutOfTodayWait, clWait, diamondDesc, image, line, line1, outOfTodaySubtitle,
                    outOfTodayTimer, outOfTodayTimerDesc, timeTitle, timer, tvAdBg, tvAdText1,
                    tvAdText2, tvBuy, tvComingSoon, tvOutOfTodayTitle, tvWaitCharacters, viewBg);
        }
        // Reached only through a break. For example, if the tv_buy check gives null, id still
        // holds R.id.tv_buy, and getResourceName turns it into its full package:id/tv_buy style
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in check order appears in the message; later ids are never
        // examined.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
