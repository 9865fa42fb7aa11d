package com.google.common.collect;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child-view lookup used by the view binding classes: the id comes first, then the root to search.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Returns the view with this id under rootView, or null when there is none. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
