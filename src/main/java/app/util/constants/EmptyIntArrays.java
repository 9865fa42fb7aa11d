/*
 * Holds one shared zero-length int array constant.
 */
package app.util.constants;

public abstract class EmptyIntArrays {

    public static final int[] EMPTY = {};
}
