package app.media;

/**
 * The performance log's output (PerfLogger keeps the one shared instance as its codec; PerfLogger
 * itself writes under the "FirebasePerformance" tag).
 */
public final class LogWrapper {
    public static LogWrapper instance;
}
