package app.session;

import app.handlers.SessionInitCallback;

/** Where a component subscribes to session changes (app.perf.PerfInitializer registers its own). */
public interface SessionRegistry {
    void register(SessionInitCallback subscriber);
}
