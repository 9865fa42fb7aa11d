package fetchlog;

import android.util.Log;

/**
 * Log output of the HTTP fetches (HttpConnection2): failures are logged as warnings.
 */
public final class FetchLogger {
    private static final String TAG = "FetchLogger";

    private FetchLogger() {
    }

    public static void warning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
