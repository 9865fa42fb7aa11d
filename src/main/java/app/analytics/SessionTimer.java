package app.analytics;

/** Starts a new analytics session when the last activity is older than the session timeout. */
public final class SessionTimer {
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final Object manager;
    public long lastActivityMillis;
    public int sessions;

    public SessionTimer(Object manager) {
        this.manager = manager;
    }

    public void checkSession(long nowMillis, boolean force) {
        if (force || lastActivityMillis == 0 || nowMillis - lastActivityMillis > SESSION_TIMEOUT_MILLIS) {
            sessions++;
        }
        lastActivityMillis = nowMillis;
    }
}
