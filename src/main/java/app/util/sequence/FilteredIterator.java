/*
 * Lazily yields the items of the filter's source sequence whose predicate result equals the
 * inverted flag, looking ahead one item at a time. hasNext and next call computeNext only when
 * state is -1, so repeated hasNext calls never skip items.
 */
package app.util.sequence;

import marker.IteratorMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator<Object>, IteratorMarker {

    public final Iterator source;
    // -1: not computed yet, 0: exhausted, 1: nextItem is ready
    public int state;
    public Object nextItem;
    public final FilteredSequence filter;

    public FilteredIterator(FilteredSequence filter) {
        this.filter = filter;
        this.source = filter.sequence.iterator();
        this.state = -1;
    }

    public final void computeNext() {
        while (source.hasNext()) {
            Object item = source.next();
            FilteredSequence filter = this.filter;
            Object pred = filter.predicate.invoke(item);
            // Example: with inverted true, an item whose predicate returns true is kept. With
            // inverted false, only items returning false are kept.
            if (((Boolean)pred).booleanValue() == filter.inverted) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            computeNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        // Clearing nextItem drops the held reference, and resetting state to -1 forces the next
        // call to look ahead again.
        nextItem = null;
        state = -1;
        return item;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
