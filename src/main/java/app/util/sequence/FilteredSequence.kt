/*
 * Pairs a GeneratorSequence with a predicate and leaves iteration to FilteredIterator; inverted is
 * always false.
 */
package app.util.sequence

class FilteredSequence<T>(
    sequence: GeneratorSequence<T>,
    @JvmField val predicate: (T) -> Boolean
) : Sequence<T> {
    @JvmField val sequence: Sequence<T> = sequence
    @JvmField val inverted: Boolean = false

    override fun iterator(): Iterator<T> {
        return FilteredIterator(this) as Iterator<T>
    }
}
