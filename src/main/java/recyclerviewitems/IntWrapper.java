/*
 * Immutable box around a single int value.
 */
package recyclerviewitems;

public final class IntWrapper {
    public final int value;
    public IntWrapper(int value) {
        this.value = value;
    }
}
