/*
 * Adapts a Sequence to Iterable so it works in a for-each loop; each iterator() call delegates to
 * the sequence's own iterator().
 */
package app.util.sequence;

import marker.IteratorMarker;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable, IteratorMarker {

    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return sequence.iterator();
    }
}
