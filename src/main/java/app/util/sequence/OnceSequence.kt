package app.util.sequence

import java.util.concurrent.atomic.AtomicReference

/** A sequence that can be iterated only once; a second iterator() throws IllegalStateException. */
class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
