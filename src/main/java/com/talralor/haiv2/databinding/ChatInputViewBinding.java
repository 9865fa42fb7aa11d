/*
 * Gives typed access to the chat_input_view layout, including the custom AudioView. An inflate
 * overload creates the tree, or a caller passes an existing root straight to bind. For each of
 * seventeen ids, in a fixed order, bind passes the id and the root to m1_2.F, casts the result to
 * the view type the layout declares and null-checks it. All references and the ConstraintLayout
 * root then go into a binding whose fields never change. The first null ends binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.chat.view.AudioView;

import androidx.viewbinding.ViewBinding;

/**
 * The views are public final fields, so callers read them directly; there are no getters except
 * getRoot.
 */
public final class ChatInputViewBinding implements ViewBinding {
    @NonNull
    public final AudioView avRecording;
    @NonNull
    public final View bgTop;
    @NonNull
    public final TextView callMode;
    @NonNull
    public final ConstraintLayout clInputBackground;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText etMsgContent;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final LinearLayout llFunctions;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View photoMode;
    /**
     * Typed as LinearLayout, so callers add children to it directly; it has no adapter API.
     */
    @NonNull
    public final LinearLayout rvPlusItems;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final View touchHandler;
    @NonNull
    public final TextView tvAudioTip;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView videoMode;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument.
     */
    private ChatInputViewBinding(@NonNull ConstraintLayout rootView, @NonNull AudioView avRecording,
                                 @NonNull View bgTop, @NonNull TextView callMode,
                                 @NonNull ConstraintLayout clInputBackground, @NonNull View divider,
                                 @NonNull EditText etMsgContent, @NonNull ImageView ivLeft,
                                 @NonNull ImageView ivRight, @NonNull ImageView ivTag,
                                 @NonNull LinearLayout llFunctions, @NonNull View photoMode,
                                 @NonNull LinearLayout rvPlusItems,
                                 @NonNull HorizontalScrollView scrollView, @NonNull View touchHandler,
                                 @NonNull TextView tvAudioTip, @NonNull TextView tvTip,
                                 @NonNull TextView videoMode) {
        this.rootView = rootView;
        this.avRecording = avRecording;
        this.bgTop = bgTop;
        this.callMode = callMode;
        this.clInputBackground = clInputBackground;
        this.divider = divider;
        this.etMsgContent = etMsgContent;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivTag = ivTag;
        this.llFunctions = llFunctions;
        this.photoMode = photoMode;
        this.rvPlusItems = rvPlusItems;
        this.scrollView = scrollView;
        this.touchHandler = touchHandler;
        this.tvAudioTip = tvAudioTip;
        this.tvTip = tvTip;
        this.videoMode = videoMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Inflation ignores attachment; parent only shapes layout params, and the root is added by
        // hand below when asked.
        View root = inflater.inflate(R.layout.chat_input_view, parent, false);
        // Attaching needs a non-null parent; the one-argument overload always passes false, so it
        // never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of chat_input_view; the casts below fix the type
     * each child must have.
     */
    @NonNull
    public static ChatInputViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avRecording;
            // The layout must declare avRecording as AudioView or a subclass of it, or this cast
            // throws ClassCastException.
            AudioView avRecording = (AudioView) m1_2.F(R.id.avRecording, rootView);
            if (avRecording == null) {
                break missingId;
            }

            id = R.id.bgTop;
            // bgTop, divider, photo_mode and touchHandler are kept as plain View with no cast, so
            // any view type is accepted for them.
            View bgTop = m1_2.F(R.id.bgTop, rootView);
            if (bgTop == null) {
                break missingId;
            }

            // Ids mix snake_case (call_mode, photo_mode, video_mode) with camelCase; the R field
            // names match the resource entries exactly, while the Java fields are camelCase.
            id = R.id.call_mode;
            TextView callMode = (TextView) m1_2.F(R.id.call_mode, rootView);
            if (callMode == null) {
                break missingId;
            }

            id = R.id.clInputBackground;
            ConstraintLayout clInputBackground = (ConstraintLayout) m1_2.F(R.id.clInputBackground, rootView);
            if (clInputBackground == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = m1_2.F(R.id.divider, rootView);
            if (divider == null) {
                break missingId;
            }

            id = R.id.etMsgContent;
            EditText etMsgContent = (EditText) m1_2.F(R.id.etMsgContent, rootView);
            if (etMsgContent == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = (ImageView) m1_2.F(R.id.ivLeft, rootView);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = (ImageView) m1_2.F(R.id.ivRight, rootView);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ivTag;
            ImageView ivTag = (ImageView) m1_2.F(R.id.ivTag, rootView);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.llFunctions;
            LinearLayout llFunctions = (LinearLayout) m1_2.F(R.id.llFunctions, rootView);
            if (llFunctions == null) {
                break missingId;
            }

            id = R.id.photo_mode;
            // Unlike call_mode and video_mode, which are cast to TextView, photo_mode is held as a
            // View, so callers need a cast before setting text on it.
            View photoMode = m1_2.F(R.id.photo_mode, rootView);
            if (photoMode == null) {
                break missingId;
            }

            id = R.id.rvPlusItems;
            LinearLayout rvPlusItems = (LinearLayout) m1_2.F(R.id.rvPlusItems, rootView);
            if (rvPlusItems == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // A HorizontalScrollView subclass passes this cast; a vertical ScrollView would not.
            HorizontalScrollView scrollView = (HorizontalScrollView) m1_2.F(R.id.scrollView, rootView);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.touchHandler;
            View touchHandler = m1_2.F(R.id.touchHandler, rootView);
            if (touchHandler == null) {
                break missingId;
            }

            id = R.id.tvAudioTip;
            TextView tvAudioTip = (TextView) m1_2.F(R.id.tvAudioTip, rootView);
            if (tvAudioTip == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = (TextView) m1_2.F(R.id.tvTip, rootView);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.video_mode;
            TextView videoMode = (TextView) m1_2.F(R.id.video_mode, rootView);
            if (videoMode == null) {
                break missingId;
            }

            // The root cast comes after all seventeen child checks, so a wrong root type is only
            // detected once every child has been found.
            return new ChatInputViewBinding((ConstraintLayout) rootView, avRecording, bgTop,
                    callMode, clInputBackground, divider, etMsgContent, ivLeft, ivRight, ivTag,
                    llFunctions, photoMode, rvPlusItems, scrollView, touchHandler, tvAudioTip, tvTip,
                    videoMode);
        }
        // For example, if the etMsgContent check gives null, id holds R.id.etMsgContent and only
        // that name is reported, even if later ids would also fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
