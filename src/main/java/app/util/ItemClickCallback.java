package app.util;

import android.content.Context;

import com.google.firebase.perf.util.Utils;

/** Whether performance monitoring may log to logcat (the app's manifest setting). */
public final class ItemClickCallback {
    private ItemClickCallback() {
    }

    public static boolean isEnabled(Context context) {
        return Utils.isDebugLoggingEnabled(context);
    }
}
