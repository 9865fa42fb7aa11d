package app.util.sequence

import app.view.util.SourceIterator

class LimitedSequence<T>(val sequence: Sequence<T>, val count: Int) : Sequence<T>, LimitableSequence<T> {
    init {
        if (count < 0) {
            throw IllegalArgumentException("count must be non-negative, but was $count.".toString())
        }
    }

    // Adds i to the count; if the sum overflows, wraps this sequence instead
    override fun take(i: Int): Sequence<T> {
        // Example: count 2, take(3) gives count 5 over the same source; near Int.MAX_VALUE the sum
        // turns negative.
        val i2 = count + i
        return if (i2 < 0) LimitedSequence(this, i) else LimitedSequence(sequence, i2)
    }

    override fun iterator(): Iterator<T> {
        return SourceIterator(this) as Iterator<T>
    }
}
