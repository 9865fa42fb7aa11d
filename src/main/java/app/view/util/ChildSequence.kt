package app.view.util

import android.view.ViewGroup
import app.util.sequence.SequenceBuilder
import io.LinesByteIterator
import java.io.BufferedReader
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class ChildSequence<T> : Sequence<T> {

    /**
     * A reader alone always gives line mode.
     */
    constructor(reader: BufferedReader) : this(reader, SEQUENCE_LINES) {
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun iterator(): Iterator<T> {
        // mode decides how source is cast. A mismatched pair is not caught at construction and
        // fails with ClassCastException only when iterator() is called.
        return when (mode) {
            SEQUENCE_GROUP -> SourceIterator(source as ViewGroup, SourceIterator.SEQUENCE_GROUP) as Iterator<T>
            SEQUENCE_ARRAY -> SourceIterator(source as Array<Any?>) as Iterator<T>
            SEQUENCE_ITERABLE -> (source as Iterable<T>).iterator()
            SEQUENCE_LINES -> LinesByteIterator(this) as Iterator<T>
            SEQUENCE_BUILDER -> {
                // The iterator is both the builder the block runs on and the continuation it resumes.
                val iterator = iterator(source as (suspend SequenceScope<T>.() -> Unit))
                // The coroutine is created suspended, so the block first runs when the iterator
                // is first read.
                iterator
            }
            else -> source as Iterator<T>
        }
    }

    val mode: Int
    val source: Any?

    constructor(s: Any?, m: Int) {
        mode = m
        source = s
    }

    companion object {
        const val SEQUENCE_GROUP = 0
        const val SEQUENCE_ARRAY = 1
        const val SEQUENCE_ITERABLE = 2
        const val SEQUENCE_LINES = 3
        const val SEQUENCE_BUILDER = 4
    }
}
