/*
 * Binds the roleplay_shared_layout screen: a header area, back and start buttons, a title, two
 * background views, a RecyclerView, a SmartRefreshLayout and a status bar. bind makes nine lookups
 * by id in a fixed order and wraps the status bar child in a CommonStatusBarBinding. It builds the
 * binding only once all nine lookups are non-null; otherwise it throws a NullPointerException
 * naming the first missing id. Both inflate overloads end in bind, so a freshly inflated layout
 * and an existing view pass the same checks.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RoleplaySharedLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView btnStartRoleplay;

    /**
     * Typed as a plain View, so bind stores it without a cast. vBackground is handled the same
     * way.
     */
    @NonNull
    public final View headBg;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayoutCompat llHead;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * A nested binding created from the statusbar child, not the child view itself.
     */
    @NonNull
    public final CommonStatusBarBinding statusbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBackground;

    private RoleplaySharedLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnStartRoleplay, @NonNull View headBg, @NonNull ImageView ivBack,
            @NonNull LinearLayoutCompat llHead, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CommonStatusBarBinding statusbar,
            @NonNull TextView tvTitle, @NonNull View vBackground) {
        this.rootView = rootView;
        this.btnStartRoleplay = btnStartRoleplay;
        this.headBg = headBg;
        this.ivBack = ivBack;
        this.llHead = llHead;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusbar = statusbar;
        this.tvTitle = tvTitle;
        this.vBackground = vBackground;
    }

    @NonNull
    public static RoleplaySharedLayoutBinding bind(@NonNull android.view.View view) {
        // i tracks the id being checked. If recyclerView came back null, i would be
        // R.id.recyclerView and the message would name it.
        int i = R.id.btn_start_roleplay;
        ImageView imageView = (ImageView)m1_2.F(R.id.btn_start_roleplay, view);
        if (imageView != null) {
            i = R.id.headBg;
            View view1 = m1_2.F(R.id.headBg, view);
            if (view1 != null) {
                i = R.id.ivBack;
                ImageView imageView1 = (ImageView)m1_2.F(R.id.ivBack, view);
                if (imageView1 != null) {
                    i = R.id.ll_head;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)m1_2.F(R.id.ll_head, view);
                    if (linearLayoutCompat != null) {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView1 = (RecyclerView)m1_2.F(R.id.recyclerView, view);
                        if (recyclerView1 != null) {
                            i = R.id.smartRefreshLayout;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)m1_2.F(R.id.smartRefreshLayout, view);
                            if (smartRefreshLayout != null) {
                                i = R.id.statusbar;
                                // The statusbar child is fetched as a View and wrapped at once, so
                                // a null here is reported before CommonStatusBarBinding.bind is
                                // ever called.
                                View view2 = m1_2.F(R.id.statusbar, view);
                                if (view2 != null) {
                                    CommonStatusBarBinding commonStatusBarBinding = CommonStatusBarBinding.bind(view2);
                                    i = R.id.tvTitle;
                                    TextView textView = (TextView)m1_2.F(R.id.tvTitle, view);
                                    if (textView != null) {
                                        i = R.id.v_background;
                                        // This is the last lookup. The method returns, casting the
                                        // root to ConstraintLayout, only when v_background is
                                        // found.
                                        View view3 = m1_2.F(R.id.v_background, view);
                                        if (view3 != null)
                                            return new RoleplaySharedLayoutBinding((ConstraintLayout)view, imageView, view1, imageView1, linearLayoutCompat, recyclerView1, smartRefreshLayout, commonStatusBarBinding, textView, view3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check above leads here: the nested ifs have no else branches, so each null
        // falls through to this single throw.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static RoleplaySharedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoleplaySharedLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to parent only when attachToParent is true. That
        // case requires parent to be non-null.
        View view = inflater.inflate(R.layout.roleplay_shared_layout, parent, false);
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
