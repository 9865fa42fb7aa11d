/*
 * Binds the chat_empty_view_layout layout. After inflation, bind checks three ids: a Button, a
 * hint TextView and an ImageView stored as title. It then builds a binding around the
 * ConstraintLayout root. A null result stops binding with a NullPointerException naming that id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ChatEmptyViewLayoutBinding implements ViewBinding {
    @NonNull
    public final Button btnGotoExplorer;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView title;

    private ChatEmptyViewLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull Button btnGotoExplorer,
                                       @NonNull TextView hintTextView, @NonNull ImageView title) {
        this.rootView = rootView;
        this.btnGotoExplorer = btnGotoExplorer;
        this.hintTextView = hintTextView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no container layout params and is not attached anywhere.
     */
    @NonNull
    public static ChatEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; if attachToParent is true, a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.chat_empty_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatEmptyViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_goto_explorer;
            Button btnGotoExplorer = (Button) m1_2.F(R.id.btn_goto_explorer, rootView);
            if (btnGotoExplorer == null) {
                break missingId;
            }

            id = R.id.hint_text_view;
            TextView hintTextView = (TextView) m1_2.F(R.id.hint_text_view, rootView);
            if (hintTextView == null) {
                break missingId;
            }

            // The ImageView cast relies on the root coming from chat_empty_view_layout; a root
            // whose title view is some other type throws ClassCastException.
            id = R.id.title;
            ImageView title = (ImageView) m1_2.F(R.id.title, rootView);
            if (title == null) {
                break missingId;
            }

            // Any root that is not a ConstraintLayout fails with ClassCastException here rather
            // than with the missing-view message.
            return new ChatEmptyViewLayoutBinding((ConstraintLayout) rootView, btnGotoExplorer,
                    hintTextView, title);
        }
        // If, for example, hint_text_view gives null, id holds R.id.hint_text_view, and its
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
