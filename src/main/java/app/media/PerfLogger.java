/*
 * Gates Android logging behind one enabled flag on a lazily created process-wide instance.
 * getInstance builds that instance once with double-checked locking, and the constructor gets the
 * shared LogWrapper the same way, under a lock on that class. Every log method writes under one
 * fixed tag and does nothing until enabled is set to true.
 */
package app.media;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    /**
     * Volatile so that a thread reading outside the lock never sees a partly built instance in
     * getInstance.
     */
    public static volatile PerfLogger instance;
    public final LogWrapper codec;
    public boolean enabled = false;

    public PerfLogger() {
        LogWrapper helper;
        synchronized (LogWrapper.class) {
            if (LogWrapper.instance == null) {
                LogWrapper.instance = new LogWrapper();
            }
            helper = LogWrapper.instance;
        }
        this.codec = helper;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void infoFormat(String str, Object... args) {
        if (this.enabled) {
            // String.format runs only inside the enabled check, so disabled calls skip the
            // formatting cost; Locale.ENGLISH keeps digits and separators the same whatever the
            // device locale.
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, str, args));
        }
    }

    public final void warnFormat(String str, Object... args) {
        if (this.enabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, str, args));
        }
    }

    public final void errorFormat(String str, Object... args) {
        if (this.enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, str, args));
        }
    }

    public final void debugFormat(String str, Object... args) {
        if (this.enabled) {
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, str, args));
        }
    }

    public final void debug(String str) {
        if (this.enabled) {
            Log.d("FirebasePerformance", str);
        }
    }

    public final void warn(String str) {
        if (this.enabled) {
            Log.w("FirebasePerformance", str);
        }
    }
}
