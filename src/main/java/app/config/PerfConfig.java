package app.config;

import com.google.firebase.perf.config.DeviceCacheManager;

/** The performance monitoring settings in effect (one per process). */
public final class PerfConfig {
    private static PerfConfig instance;

    /** Whether performance monitoring logs to logcat (set from the manifest at start-up). */
    public static final LogSettings logSettings = new LogSettings();

    /** The settings cached on the device; setContext(context) loads them. */
    public final DeviceCacheManager cache = DeviceCacheManager.getInstance();

    public static final class LogSettings {
        public volatile boolean enabled;
    }

    public static synchronized PerfConfig getInstance() {
        if (instance == null) {
            instance = new PerfConfig();
        }
        return instance;
    }
}
