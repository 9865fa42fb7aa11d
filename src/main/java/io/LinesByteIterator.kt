package io

import app.view.util.ChildSequence
import java.io.BufferedReader

/** The lines of the reader a line sequence was made of, read one by one as they are asked for. */
class LinesByteIterator(sequence: ChildSequence<*>) : Iterator<String> {
    private val reader = sequence.source as BufferedReader
    private var nextValue: String? = null
    private var done = false

    override fun hasNext(): Boolean {
        if (nextValue == null && !done) {
            nextValue = reader.readLine()
            if (nextValue == null) done = true
        }
        return nextValue != null
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val answer = nextValue!!
        nextValue = null
        return answer
    }
}
