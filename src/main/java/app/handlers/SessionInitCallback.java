package app.handlers;

import app.config.PerfConfig;
import app.perf.PerfInitializer;

/** The performance monitor's session subscriber: the initializer it belongs to and its settings. */
public final class SessionInitCallback {
    public final PerfInitializer owner;
    public final PerfConfig config;

    public SessionInitCallback(PerfInitializer owner, PerfConfig config) {
        this.owner = owner;
        this.config = config;
    }
}
