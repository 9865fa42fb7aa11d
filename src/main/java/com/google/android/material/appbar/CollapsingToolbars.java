package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/** The window insets a collapsing toolbar layout last applied (the layout keeps no public getter). */
public final class CollapsingToolbars {
    private CollapsingToolbars() {
    }

    public static WindowInsetsCompat lastInsets(CollapsingToolbarLayout layout) {
        return layout.lastInsets;
    }

    public static void setLastInsets(CollapsingToolbarLayout layout, WindowInsetsCompat insets) {
        layout.lastInsets = insets;
    }
}
