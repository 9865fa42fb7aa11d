/*
 * A Sequence that also declares take(n), returning a Sequence for a given count.
 */
package app.util.sequence;

import kotlin.sequences.Sequence;

public interface LimitableSequence<T> extends Sequence<T> {
    Sequence<T> take(int n);
}
