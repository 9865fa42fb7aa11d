/*
 * Holds one shared zero-length int array that callers can reuse.
 */
package emptyarrays;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS = {};
}
