/*
 * Binds the views of roleplay_create_edit_layout: the description editor, the hint, generate and
 * title texts, two images, a LinearLayoutCompat and a status bar. bind checks eight children by id
 * and stops at the first null, naming it in a NullPointerException. The status bar child is not
 * kept as a raw view: it is wrapped by CommonStatusBarBinding.bind, so statusbar is a nested
 * binding. The inflate overloads only inflate the layout and delegate to bind.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class RoleplayCreateEditLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView editHintTitle;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final TextView generate;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayoutCompat llRoot;

    /**
     * A nested binding built from the statusbar child, giving access to whatever views
     * CommonStatusBarBinding exposes.
     */
    @NonNull
    public final CommonStatusBarBinding statusbar;

    /**
     * Private; callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    private RoleplayCreateEditLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView editHintTitle, @NonNull EditText etDesc, @NonNull TextView generate,
            @NonNull ImageView imageview, @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llRoot,
            @NonNull CommonStatusBarBinding statusbar, @NonNull TextView title) {
        this.rootView = rootView;
        this.editHintTitle = editHintTitle;
        this.etDesc = etDesc;
        this.generate = generate;
        this.imageview = imageview;
        this.ivBack = ivBack;
        this.llRoot = llRoot;
        this.statusbar = statusbar;
        this.title = title;
    }

    @NonNull
    public static RoleplayCreateEditLayoutBinding bind(@NonNull android.view.View view) {
        // Checks run in field order. Each assignment to i comes before its lookup, so the failure
        // message can name the id that was missing.
        int i = R.id.edit_hint_title;
        TextView textView = (TextView)m1_2.F(R.id.edit_hint_title, view);
        if (textView != null) {
            i = R.id.et_desc;
            EditText editText = (EditText)m1_2.F(R.id.et_desc, view);
            if (editText != null) {
                i = R.id.generate;
                TextView textView1 = (TextView)m1_2.F(R.id.generate, view);
                if (textView1 != null) {
                    i = R.id.imageview;
                    ImageView imageView = (ImageView)m1_2.F(R.id.imageview, view);
                    if (imageView != null) {
                        i = R.id.ivBack;
                        ImageView imageView1 = (ImageView)m1_2.F(R.id.ivBack, view);
                        if (imageView1 != null) {
                            i = R.id.ll_root;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)m1_2.F(R.id.ll_root, view);
                            if (linearLayoutCompat != null) {
                                i = R.id.statusbar;
                                // Kept as a plain View because it is only passed on to
                                // CommonStatusBarBinding.bind. The title lookup runs only after
                                // that call returns.
                                View view1 = m1_2.F(R.id.statusbar, view);
                                if (view1 != null) {
                                    CommonStatusBarBinding commonStatusBarBinding = CommonStatusBarBinding.bind(view1);
                                    i = R.id.title;
                                    TextView textView2 = (TextView)m1_2.F(R.id.title, view);
                                    // The root is cast to ConstraintLayout only here, after every
                                    // lookup has succeeded. A root of the wrong type therefore
                                    // shows up as a ClassCastException at the very end.
                                    if (textView2 != null)
                                        return new RoleplayCreateEditLayoutBinding((ConstraintLayout)view, textView, editText, textView1, imageView, imageView1, linearLayoutCompat, commonStatusBarBinding, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static RoleplayCreateEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoleplayCreateEditLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent shape the layout parameters without
        // adding the view twice. addView then attaches it when asked.
        View view = inflater.inflate(R.layout.roleplay_create_edit_layout, parent, false);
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
