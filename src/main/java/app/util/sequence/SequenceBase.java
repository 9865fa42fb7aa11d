/*
 * A ListIterator over an empty read-only list: its cursor sits at index 0 with nothing on either
 * side, and each mutator throws UnsupportedOperationException.
 */
package app.util.sequence;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** An iterator over no elements (every step fails with NoSuchElementException). */
public class SequenceBase implements ListIterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        // ListIterator requires previousIndex to be nextIndex minus one, so an empty list gives -1
        // here and 0 from nextIndex.
        return -1;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public Object previous() {
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        // Mutators throw rather than doing nothing, since the list is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
