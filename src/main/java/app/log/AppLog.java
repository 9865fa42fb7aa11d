package app.log;

import android.util.Log;

import app.bootstrap.AppGlobals;

import com.google.android.gms.internal.ads.px;

import components.ComponentRegistry;
import crashcore.CrashController;
import crashreport.CrashReporter;
import tasks.QueuedRunnable;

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

        CrashReporter reporter = (CrashReporter) ComponentRegistry.getInstance().get(CrashReporter.class);
        // A missing reporter component throws. A null throwable only logs a warning and records
        // nothing.
        if (reporter == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        if (t == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
        } else {
            CrashController controller = reporter.core.controller;
            Thread thread = Thread.currentThread();
            // The time and thread are captured on the calling thread before the work is queued, so
            // the report reflects where the exception was recorded.
            long now = System.currentTimeMillis();
            px task = new px(controller, now, t, thread);
            com.google.firebase.messaging.r_2 worker = controller.worker;
            worker.z(new QueuedRunnable(worker, 4, task));
        }
    }
}
