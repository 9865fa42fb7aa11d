package app.view.util;

import android.view.View;

/** Shows and hides the system bars of a window through its view's flags (before API 30). */
public final class LegacyInsetsController {
    public final View view;

    public LegacyInsetsController(View view) {
        this.view = view;
    }
}
