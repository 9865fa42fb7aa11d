package reclog;

import android.util.Log;

import java.util.Locale;

/**
 * The recorder's log: tags are prefixed "^_^" and cut to what android.util.Log takes; debug and
 * info lines are written only while debugEnabled.
 */
public final class RecordLogger {
    public static boolean debugEnabled = true;

    private RecordLogger() {
    }

    public static void info(String tag, String message) {
        if (debugEnabled) {
            Log.i(limitLength(28, "^_^".concat(tag)), message);
        }
    }

    public static void error(String tag, String message) {
        Log.e(limitLength(28, "^_^".concat(tag)), message);
    }

    /** The message with its arguments filled in (format as String.format). */
    public static String format(String format, Object[] args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /** text cut to at most max characters. */
    public static String limitLength(int max, String text) {
        return text.length() > max ? text.substring(0, max) : text;
    }
}
