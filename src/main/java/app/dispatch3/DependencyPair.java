/*
 * Holds two untyped values, fixed at construction, so they can travel as one.
 */
package app.dispatch3;

/** Two values handed on together. */
public final class DependencyPair {
    public final Object first;
    public final Object second;

    public DependencyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
