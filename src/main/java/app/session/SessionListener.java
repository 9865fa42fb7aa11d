package app.session;

/** Asks whether the session's logging is on (no session id yet and the tag is loggable). */
public interface SessionListener {
    boolean isLoggable();
}
