/*
 * Gives typed access to the close, more and back icons and the title text of the
 * roleplay_chat_title layout. The inflate overloads inflate the layout and call bind, which checks
 * four children by id in order. bind throws a NullPointerException naming the first one that is
 * missing. The root ConstraintLayout also serves as clTitle and is what getRoot returns.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class RoleplayChatTitleBinding implements ViewBinding {
    /**
     * Same object as the root: bind passes the root view as both rootView and clTitle.
     */
    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final ImageView icMore;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private RoleplayChatTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle,
            @NonNull ImageView icClose, @NonNull ImageView icMore, @NonNull ImageView ivBack,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.icClose = icClose;
        this.icMore = icMore;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RoleplayChatTitleBinding bind(@NonNull android.view.View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        int i = R.id.ic_close;
        ImageView imageView1 = (ImageView)m1_2.F(R.id.ic_close, view);
        if (imageView1 != null) {
            i = R.id.ic_more;
            ImageView imageView2 = (ImageView)m1_2.F(R.id.ic_more, view);
            if (imageView2 != null) {
                i = R.id.ivBack;
                ImageView imageView3 = (ImageView)m1_2.F(R.id.ivBack, view);
                if (imageView3 != null) {
                    i = R.id.tvTitle;
                    TextView textView = (TextView)m1_2.F(R.id.tvTitle, view);
                    if (textView != null)
                        return new RoleplayChatTitleBinding(constraintLayout, constraintLayout, imageView1, imageView2, imageView3, textView);
                }
            }
        }
        // i was last set to the id whose lookup returned null. For example, a missing ivBack
        // leaves i as R.id.ivBack.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static RoleplayChatTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoleplayChatTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only informs the layout parameters. Attaching is done by addView when
        // requested, which needs a non-null parent.
        View view = inflater.inflate(R.layout.roleplay_chat_title, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
