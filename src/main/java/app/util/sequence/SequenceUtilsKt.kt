/*
 * mapNotNull lazily wraps the transform in a GeneratorSequence filtered with IsNullPredicate.
 * toList drains the iterator eagerly into a new mutable list.
 */
package app.util.sequence

fun <T, R : Any> Sequence<T>.mapNotNull(transform: (T) -> R?): FilteredSequence<R> {
    return FilteredSequence(
        GeneratorSequence<R>(this, transform),
        IsNullPredicate
    )
}

fun <T> Sequence<T>.toList(): List<T> {
    val destination = mutableListOf<T>()
    val iterator = iterator()
    while (iterator.hasNext()) {
        destination.add(iterator.next())
    }
    return destination
}
