/*
 * Maps each item of the seed sequence through nextFunction as it is pulled, one call per next.
 * hasNext simply mirrors the underlying iterator, so nothing is computed ahead.
 */
package app.util.sequence;

import marker.IteratorMarker;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class TransformingIterator implements Iterator<Object>, IteratorMarker {

    public final Iterator iterator;
    public final GeneratorSequence transform;

    public TransformingIterator(GeneratorSequence transform) {
        this.transform = transform;
        // The seed is cast to Sequence here, so a seed of any other type throws ClassCastException
        // at construction.
        this.iterator = ((Sequence) transform.seed).iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform.nextFunction.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
