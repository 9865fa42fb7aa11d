package app.util.sequence;

import kotlin.sequences.Sequence;

/**
 * A sequence of objects that also offers take with an int count.
 */
public interface LimitableSequence extends Sequence<Object> {
    Sequence take(int n);
}
