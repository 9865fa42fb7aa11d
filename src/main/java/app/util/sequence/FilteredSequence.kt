package app.util.sequence

class FilteredSequence<T>(
    sequence: GeneratorSequence<T>,
    val predicate: (T) -> Boolean
) : Sequence<T> {
    val sequence: Sequence<T> = sequence
    /**
     * Fixed at false; no constructor parameter can change it.
     */
    val inverted: Boolean = false

    override fun iterator(): Iterator<T> {
        return FilteredIterator(this)
    }
}
