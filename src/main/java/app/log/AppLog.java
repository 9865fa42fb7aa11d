package app.log;

import android.util.Log;

import app.bootstrap.AppGlobals;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Global log + crash-report helper. The level is fixed in the static
 * initializer.
 */
public abstract class AppLog {

    /**
     * Minimum priority that is printed; always {@link Log#ERROR}.
     */
    public static final int logLevel;

    static {
        // buildVariant is read but does not affect the level, so select only prints ERROR and
        // ASSERT priorities.
        String buildVariant = AppGlobals.buildVariant;
        logLevel = Log.ERROR;
    }

    /**
     * Logs {@code action} followed by a newline and the stack trace of
     * {@code t} at {@link Log#ERROR}.
     *
     * @param tag log tag
     * @param action label printed before the stack trace
     * @param t  throwable whose stack trace is appended
     */
    public static void logError(String tag, String action, Throwable t) {
        select(Log.ERROR, tag, action + "\n" + Log.getStackTraceString(t));
    }

    /**
     * Prints the message through {@link Log#println} if {@code level}
     * reaches {@link #logLevel}.
     *
     * @param level Android Log priority ({@link Log#ERROR}, etc.)
     * @param tag   log tag
     * @param msg   message text
     */
    public static void select(int level, String tag, String msg) {
        if  (level >= logLevel) {
            Log.println(level, tag, msg);
        }
    }

    /** The same as {@link #select}, under the name most callers use. */
    public static void println(int level, String tag, String msg) {
        select(level, tag, msg);
    }

    /** The same as {@link #select}. */
    public static void log(int level, String tag, String msg) {
        select(level, tag, msg);
    }

    /** Logs the stack trace of {@code t} at {@link Log#ERROR}. */
    public static void error(String tag, Throwable t) {
        select(Log.ERROR, tag, Log.getStackTraceString(t));
    }

    /**
     * Logs the stack trace of {@code t} and records it as a non-fatal
     * crash report.
     *
     * @param tag log tag
     * @param t throwable to record; a null value is ignored by the report.
     */
    public static void recordException(String tag, Throwable t) {
        // The trace is printed before the reporter lookup, so it still appears when the lookup
        // throws below.
        select(Log.ERROR, tag, Log.getStackTraceString(t));

        // Throws when the Crashlytics component is missing; a null throwable only logs a warning.
        FirebaseCrashlytics.getInstance().recordException(t);
    }
}
