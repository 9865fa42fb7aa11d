/*
 * Static helpers that send camera warnings and errors to Android's log at warn and error level.
 */
package camlog;

import android.util.Log;

/** The camera's log. */
public final class CameraLogger {
    private CameraLogger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
