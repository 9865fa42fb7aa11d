/*
 * Interface with four accessors that return boxed Boolean and Double values, a Duration, and a
 * resolve call that takes a continuation.
 */
package app.contract;

import badge.handler.Continuation2;

import kotlin.time.Duration;

public interface ResultProvider {
    Boolean readFlag();

    Object resolve(Continuation2 continuation);

    Duration openSession();

    Double readScore();
}
