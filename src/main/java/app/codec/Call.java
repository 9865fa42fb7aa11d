/*
 * Declares a call that is run by enqueue with a Callback, and that can be cancelled, checked for
 * cancellation, given a Timeout and cloned.
 */
package app.codec;

import okio.Timeout;

public interface Call<T> extends Cloneable {
    void enqueue(Callback callback);

    boolean isCanceled();

    void cancel();

    Timeout timeout();

    Call cloneCall();
}
