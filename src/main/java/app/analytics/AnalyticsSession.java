package app.analytics;

/** An analytics session: its id once one was started, and the logger it writes to. */
public final class AnalyticsSession {
    public String sessionId;
    public final TaggedLogger logger;

    public AnalyticsSession(TaggedLogger logger) {
        this.logger = logger;
    }

    /** Settles the logger's tag before it is used. */
    public static void prepare(TaggedLogger logger) {
        logger.prepare();
    }
}
