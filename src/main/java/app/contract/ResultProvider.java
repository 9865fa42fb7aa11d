package app.contract;

import badge.handler.Continuation2;

import session.Session;

/**
 * Supplies a flag, a score, a session, and a value resolved through a continuation.
 */
public interface ResultProvider {
    Boolean readFlag();

    Object resolve(Continuation2 continuation);

    Session openSession();

    Double readScore();
}
