/*
 * Binds the chat_user_limit_dialog layout, whose root is a LinearLayout, to fifteen typed child
 * references. Either inflate overload inflates the layout without attaching it, adds it to
 * container only on request, and passes the root to bind. bind resolves the fifteen ids one after
 * another and either builds the object through the private constructor or throws an exception
 * naming the first id that failed. All fields are final, so each binding keeps the references it
 * was given when bind ran.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

/**
 * The root is not exposed as a public field; callers reach it only through getRoot.
 */
public final class ChatUserLimitDialogBinding implements ViewBinding {

    /**
     * The root view of this layout.
     */
    @NonNull
    private final LinearLayout rootView;


    /**
     * The four dividers are typed as plain View, so bind applies no cast and accepts any view
     * class under these ids.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    /**
     * This is the only FrameLayout field. bind casts the view found for R.id.flOption3, so
     * changing that element's type in the layout requires changing this type too, or a
     * ClassCastException follows.
     */
    @NonNull
    public final FrameLayout flOption3;

    @NonNull
    public final ImageView ivTop;

    /**
     * Cast from the result for R.id.llTip in the same way, so it must be a LinearLayout in the
     * layout.
     */
    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCharCount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvImageCount;

    @NonNull
    public final TextView tvOption1;

    @NonNull
    public final TextView tvOption2;

    @NonNull
    public final TextView tvOption3;

    @NonNull
    public final TextView tvVoiceCount;


    /**
     * Inflates and binds a new instance of {@code ChatUserLimitDialogBinding} by calling
     * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}
     *
     * @param inflater {@link LayoutInflater}
     * @return binding {@link ChatUserLimitDialogBinding}
     */
    @NonNull
    public static ChatUserLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root gets no parent-derived layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code ChatUserLimitDialogBinding}
     *
     * @param inflater {@link LayoutInflater}
     * @param container can be {@code null} or a {@link ViewGroup} that may become the parent view
     *                  of the inflated views if {@code attachToReoot} is {@code true}
     * @param attachToReoot specifies whether the inflated {@link View} should attach to
     *                      {@code container} or not
     *                      {@code true}: attach {@code container}
     *                      {@code false}: only use {@code container} to generate
     *                            {@link ViewGroup.LayoutParams} values
     * @return binding {@link ChatUserLimitDialogBinding}
     */
    @NonNull
    public static ChatUserLimitDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToReoot) {
        // The false here keeps LayoutInflater from attaching, so rootView is the layout's
        // LinearLayout rather than container.
        View rootView = inflater.inflate(R.layout.chat_user_limit_dialog, container, false);
        // container may be null only when attachToReoot is false; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToReoot) {
            container.addView(rootView);
        }
        // If a binding failure occurs after attaching, the inflated root stays inside container,
        // because addView has already run.
        return bind(rootView);
    }

    /**
     *
     * @return rootView {@link LinearLayout}
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same object that bind received, cast to LinearLayout.
        return rootView;
    }

    /**
     * The parameter order matches the field order and the order in which bind resolves ids.
     * Swapping two neighbouring View or TextView arguments would still compile, so keep the three
     * orders aligned when a view is added.
     */
    private ChatUserLimitDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull FrameLayout flOption3, @NonNull ImageView ivTop, @NonNull LinearLayout llTip, @NonNull TextView tvCancel, @NonNull TextView tvCharCount, @NonNull TextView tvContent, @NonNull TextView tvImageCount, @NonNull TextView tvOption1, @NonNull TextView tvOption2, @NonNull TextView tvOption3, @NonNull TextView tvVoiceCount) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.flOption3 = flOption3;
        this.ivTop = ivTop;
        this.llTip = llTip;
        this.tvCancel = tvCancel;
        this.tvCharCount = tvCharCount;
        this.tvContent = tvContent;
        this.tvImageCount = tvImageCount;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.tvVoiceCount = tvVoiceCount;
    }

    @NonNull
    public static ChatUserLimitDialogBinding bind(@NonNull View rootView) {
        // id is overwritten just before every lookup, so after any null result it still holds the
        // id that failed.
        int id;
        id = R.id.divider1;
        // Fifteen nested checks follow, and each lookup runs only if every earlier one succeeded.
        // For example, a layout missing both divider2 and tvCancel reports only divider2, because
        // the chain stops before tvCancel is looked up.
        View divider1 = m1_2.F(R.id.divider1, rootView);
        if (divider1 != null) {
            id = R.id.divider2;
            View divider2 = m1_2.F(R.id.divider2, rootView);
            if (divider2 != null) {
                id = R.id.divider3;
                View divider3 = m1_2.F(R.id.divider3, rootView);
                if (divider3 != null) {
                    id = R.id.divider4;
                    View divider4 = m1_2.F(R.id.divider4, rootView);
                    if (divider4 != null) {
                        id = R.id.flOption3;
                        FrameLayout flOption3 = (FrameLayout) m1_2.F(R.id.flOption3, rootView);
                        if (flOption3 != null) {
                            id = R.id.ivTop;
                            ImageView ivTop = (ImageView) m1_2.F(R.id.ivTop, rootView);
                            if (ivTop != null) {
                                id = R.id.llTip;
                                LinearLayout llTip = (LinearLayout) m1_2.F(R.id.llTip, rootView);
                                if (llTip != null) {
                                    id = R.id.tvCancel;
                                    TextView tvCancel = (TextView) m1_2.F(R.id.tvCancel, rootView);
                                    if (tvCancel != null) {
                                        id = R.id.tvCharCount;
                                        TextView tvCharCount = (TextView) m1_2.F(R.id.tvCharCount, rootView);
                                        if (tvCharCount != null) {
                                            id = R.id.tvContent;
                                            TextView tvContent = (TextView) m1_2.F(R.id.tvContent, rootView);
                                            if (tvContent != null) {
                                                id = R.id.tvImageCount;
                                                TextView tvImageCount = (TextView) m1_2.F(R.id.tvImageCount, rootView);
                                                if (tvImageCount != null) {
                                                    id = R.id.tvOption1;
                                                    TextView tvOption1 = (TextView) m1_2.F(R.id.tvOption1, rootView);
                                                    if (tvOption1 != null) {
                                                        id = R.id.tvOption2;
                                                        TextView tvOption2 = (TextView) m1_2.F(R.id.tvOption2, rootView);
                                                        if (tvOption2 != null) {
                                                            id = R.id.tvOption3;
                                                            TextView tvOption3 = (TextView) m1_2.F(R.id.tvOption3, rootView);
                                                            if (tvOption3 != null) {
                                                                id = R.id.tvVoiceCount;
                                                                TextView tvVoiceCount = (TextView) m1_2.F(R.id.tvVoiceCount, rootView);
                                                                if (tvVoiceCount != null) {
                                                                    // The root is cast to LinearLayout only after all
                                                                    // fifteen children are found. If the layout's top
                                                                    // element has a different type, this cast throws
                                                                    // ClassCastException instead of the missing-view
                                                                    // exception.
                                                                    return new ChatUserLimitDialogBinding((LinearLayout) rootView, divider1, divider2, divider3, divider4, flOption3, ivTop, llTip, tvCancel, tvCharCount, tvContent, tvImageCount, tvOption1, tvOption2, tvOption3, tvVoiceCount);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example message: "Missing required view with ID: com.talralor.haiv2:id/tvVoiceCount".
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so callers of bind and inflate never
        // receive a partially built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
