/*
 * asSequence wraps the iterator in a ChildSequence, adding a OnceSequence wrapper unless it
 * already is one; emptySequence returns EmptySequence.
 */
package app.util.sequence

import app.view.util.ChildSequence

fun <T> Iterator<T>.asSequence(): Sequence<T> {
    val sequence: Sequence<T> = ChildSequence(this, 5)
    return if (sequence is OnceSequence<*>) sequence else OnceSequence(sequence)
}

fun <T> emptySequence(): Sequence<T> {
    return EmptySequence
}
