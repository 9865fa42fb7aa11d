package app.view.util;

import android.view.View;

/** View layout state. */
public final class ViewLayoutHelper {
    private ViewLayoutHelper() {
    }

    /** True once the view was laid out since it was last attached. */
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
