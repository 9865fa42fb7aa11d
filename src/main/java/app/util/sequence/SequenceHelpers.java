/*
 * Declares no members; it is an empty, instantiable class in this package.
 */
package app.util.sequence;

public class SequenceHelpers {
}
