package app.config;

/** The performance monitoring settings in effect (one per process). */
public final class PerfConfig {
    private static PerfConfig instance;

    public static synchronized PerfConfig getInstance() {
        if (instance == null) {
            instance = new PerfConfig();
        }
        return instance;
    }
}
