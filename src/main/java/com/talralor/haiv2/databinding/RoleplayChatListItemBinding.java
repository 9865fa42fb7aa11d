/*
 * Holds typed references to the views of the roleplay_chat_list_item layout, so callers can reach
 * them without looking each one up again. Both inflate overloads inflate the layout and pass the
 * root to bind, which resolves each required child by id and builds the instance through the
 * private constructor. bind can also be called directly on a view that is already inflated. If any
 * child comes back null, bind throws a NullPointerException naming that id, so a returned binding
 * has every field set.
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
import com.talralor.haiv2.home.chatlist.SwipeView;

import androidx.viewbinding.ViewBinding;

public final class RoleplayChatListItemBinding implements ViewBinding {
    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnReset;

    /**
     * Not looked up by id: bind passes the root view itself here, so clParent and getRoot() return
     * the same FrameLayout.
     */
    @NonNull
    public final FrameLayout clParent;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llActions;

    /**
     * Private; callers reach the root only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeView swipe;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    private RoleplayChatListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDelete,
            @NonNull TextView btnReset, @NonNull FrameLayout clParent, @NonNull ImageView ivPhoto,
            @NonNull LinearLayout llActions, @NonNull SwipeView swipe, @NonNull TextView tvMsg,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnReset = btnReset;
        this.clParent = clParent;
        this.ivPhoto = ivPhoto;
        this.llActions = llActions;
        this.swipe = swipe;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }

    @NonNull
    public static RoleplayChatListItemBinding bind(@NonNull android.view.View view) {
        // i is set just before each lookup, so when the nested checks fall through it holds the id
        // that returned null. For example, with swipe missing, i is R.id.swipe and the message
        // names that resource.
        int i = R.id.btnDelete;
        TextView textView = (TextView)m1_2.F(R.id.btnDelete, view);
        if (textView != null) {
            i = R.id.btnReset;
            TextView textView1 = (TextView)m1_2.F(R.id.btnReset, view);
            if (textView1 != null) {
                // The root cast comes after the first two lookups, so a root that is not a
                // FrameLayout fails with ClassCastException only once btnDelete and btnReset have
                // been found.
                FrameLayout frameLayout = (FrameLayout)view;
                i = R.id.iv_photo;
                ImageView imageView = (ImageView)m1_2.F(R.id.iv_photo, view);
                if (imageView != null) {
                    i = R.id.llActions;
                    LinearLayout linearLayout = (LinearLayout)m1_2.F(R.id.llActions, view);
                    if (linearLayout != null) {
                        i = R.id.swipe;
                        SwipeView swipeView = (SwipeView)m1_2.F(R.id.swipe, view);
                        if (swipeView != null) {
                            i = R.id.tvMsg;
                            TextView textView2 = (TextView)m1_2.F(R.id.tvMsg, view);
                            if (textView2 != null) {
                                i = R.id.tvName;
                                TextView textView3 = (TextView)m1_2.F(R.id.tvName, view);
                                if (textView3 != null)
                                    return new RoleplayChatListItemBinding(frameLayout, textView, textView1, frameLayout, imageView, linearLayout, swipeView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // message readable.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static RoleplayChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoleplayChatListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so parent only supplies layout
        // parameters. The view is added afterwards, which means a true flag needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.roleplay_chat_list_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
