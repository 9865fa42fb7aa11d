package h2;

import android.util.Log;

/** Media logging. */
public final class l_2 {
    private l_2() {
    }

    /** Logs an error with its cause. */
    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
