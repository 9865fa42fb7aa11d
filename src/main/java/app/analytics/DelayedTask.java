package app.analytics;

/**
 * A task scheduled to run later; cancel() keeps it from running.
 */
public interface DelayedTask {
    void cancel();
}
