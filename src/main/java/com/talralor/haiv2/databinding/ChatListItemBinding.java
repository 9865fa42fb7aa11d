/*
 * Builds a typed holder for the views of the chat_list_item layout, whose root is a FrameLayout.
 * Either inflate overload inflates the layout detached, adds it to container only on request, then
 * passes the root to bind. bind resolves each required child id in a fixed order and throws as
 * soon as one is missing. The private constructor, reached only from bind, sets every final field
 * once, so all of them are non-null on any instance that is returned.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.home.chatlist.SwipeView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ChatListItemBinding implements ViewBinding {

    /**
     * The root view of this layout.
     */
    @NonNull
    private final FrameLayout rootView;


    /**
     * Its declared type must match the element that the layout gives this id, or the cast in bind
     * throws ClassCastException; the same holds for every typed field below.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnReset;

    /**
     * Not resolved by id: bind stores the root view itself here, so clParent and getRoot() are
     * always the same object.
     */
    @NonNull
    public final FrameLayout clParent;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llActions;

    @NonNull
    public final View storyTag;

    @NonNull
    public final SwipeView swipe;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View v;


    /**
     * Inflates and binds a new instance of {@code ChatListItemBinding} by calling
     * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}
     *
     * @param inflater {@link LayoutInflater}
     * @return binding {@link ChatListItemBinding}
     */
    @NonNull
    public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null container the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code ChatListItemBinding}
     *
     * @param inflater {@link LayoutInflater}
     * @param container can be {@code null} or a {@link ViewGroup} that may become the parent view
     *                  of the inflated views if {@code attachToReoot} is {@code true}
     * @param attachToReoot specifies whether the inflated {@link View} should attach to
     *                      {@code container} or not
     *                      {@code true}: attach {@code container}
     *                      {@code false}: only use {@code container} to generate
     *                            {@link ViewGroup.LayoutParams} values
     * @return binding {@link ChatListItemBinding}
     */
    @NonNull
    public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToReoot) {
        // Passing false keeps LayoutInflater from attaching, so rootView is the layout's own root
        // rather than container; attaching is done separately below.
        View rootView = inflater.inflate(R.layout.chat_list_item, container, false);
        // When attachToReoot is true, container must be non-null, or addView throws
        // NullPointerException.
        if (attachToReoot) {
            container.addView(rootView);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with the root
        // already added to container.
        return bind(rootView);
    }

    /**
     *
     * @return rootView {@link FrameLayout}
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Takes the root and clParent as separate parameters even though bind passes the same
     * FrameLayout for both.
     */
    private ChatListItemBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier, @NonNull TextView btnDelete, @NonNull TextView btnReset, @NonNull FrameLayout clParent, @NonNull ConstraintLayout container, @NonNull ImageView ivPhoto, @NonNull LinearLayout llActions, @NonNull View storyTag, @NonNull SwipeView swipe, @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull View v) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnDelete = btnDelete;
        this.btnReset = btnReset;
        this.clParent = clParent;
        this.container = container;
        this.ivPhoto = ivPhoto;
        this.llActions = llActions;
        this.storyTag = storyTag;
        this.swipe = swipe;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.v = v;
    }

    @NonNull
    public static ChatListItemBinding bind(@NonNull View rootView) {
        // id is reassigned just before each m1_2.F call, so when a result is null the fall-through
        // at the end reports exactly that id.
        int id;
        id = R.id.barrier;
        // Each lookup runs only if every earlier one succeeded. For example, if barrier and
        // btnDelete resolve but btnReset does not, id holds R.id.btnReset and the error names that
        // entry even if later ids are missing too.
        Barrier barrier = (Barrier) m1_2.F(R.id.barrier, rootView);
        if (barrier != null) {
            id = R.id.btnDelete;
            TextView btnDelete = (TextView) m1_2.F(R.id.btnDelete, rootView);
            if (btnDelete != null) {
                id = R.id.btnReset;
                TextView btnReset = (TextView) m1_2.F(R.id.btnReset, rootView);
                if (btnReset != null) {
                    // the root view itself is the clParent container
                    FrameLayout clParent = (FrameLayout) rootView;
                    id = R.id.container;
                    ConstraintLayout container = (ConstraintLayout) m1_2.F(R.id.container, rootView);
                    if (container != null) {
                        id = R.id.iv_photo;
                        ImageView ivPhoto = (ImageView) m1_2.F(R.id.iv_photo, rootView);
                        if (ivPhoto != null) {
                            id = R.id.llActions;
                            LinearLayout llActions = (LinearLayout) m1_2.F(R.id.llActions, rootView);
                            if (llActions != null) {
                                id = R.id.story_tag;
                                // story_tag is kept as a plain View, so no cast is applied and any
                                // view class under this id is accepted; the same holds for R.id.v
                                // below.
                                View storyTag = m1_2.F(R.id.story_tag, rootView);
                                if (storyTag != null) {
                                    id = R.id.swipe;
                                    SwipeView swipe = (SwipeView) m1_2.F(R.id.swipe, rootView);
                                    if (swipe != null) {
                                        id = R.id.tvMsg;
                                        TextView tvMsg = (TextView) m1_2.F(R.id.tvMsg, rootView);
                                        if (tvMsg != null) {
                                            id = R.id.tvName;
                                            TextView tvName = (TextView) m1_2.F(R.id.tvName, rootView);
                                            if (tvName != null) {
                                                id = R.id.v;
                                                View v = m1_2.F(R.id.v, rootView);
                                                if (v != null) {
                                                    // clParent fills both the rootView and the clParent
                                                    // parameters.
                                                    return new ChatListItemBinding(clParent, barrier, btnDelete, btnReset, clParent, container, ivPhoto, llActions, storyTag, swipe, tvMsg, tvName, v);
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
        // Reached only after some lookup returned null; id then holds the first id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
