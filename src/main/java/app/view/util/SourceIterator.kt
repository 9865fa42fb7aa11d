/*
 * Walks one of several sources behind a single mutable iterator: a view group's children, a
 * primitive or object array, a list, or another iterator with a count of leading elements to drop.
 * The mode chosen by the constructor picks the branch taken in hasNext, next and remove. Index is
 * the shared cursor: it marks the next position for indexed sources, and the number of elements
 * still to skip for the iterator source. Primitive elements are returned wrapped in value objects.
 */
package app.view.util

import android.view.ViewGroup
import app.util.sequence.LimitedSequence
import values.ByteValue
import values.IntValue
import values.LongValue
import values.ShortValue

@Suppress("UNCHECKED_CAST")
open class SourceIterator : MutableIterator<Any?> {
    final override fun hasNext(): Boolean {
        when (mode) {
            SEQUENCE_GROUP -> return index < (source as ViewGroup).childCount
            SEQUENCE_BYTES -> return index < (source as ByteArray).size
            SEQUENCE_INTS -> return index < (source as IntArray).size
            SEQUENCE_LONGS -> return index < (source as LongArray).size
            SEQUENCE_SHORTS -> return index < (source as ShortArray).size
            SEQUENCE_LIST -> return index < (source as List<*>).size
            SEQUENCE_ARRAY -> return index < (source as Array<Any?>).size
            else -> {
                // Skip the leading elements before reporting on the rest.
                while (index > 0 && (source as Iterator<*>).hasNext()) {
                    (source as Iterator<*>).next()
                    index--
                }
                return (source as Iterator<*>).hasNext()
            }
        }
    }

    final override fun next(): Any? {
        when (mode) {
            SEQUENCE_GROUP -> {
                // getChildAt yields null outside the child range, which is reported as
                // IndexOutOfBoundsException.
                return (source as ViewGroup).getChildAt(index++) ?: throw IndexOutOfBoundsException()
            }

            SEQUENCE_BYTES -> {
                if (index < (source as ByteArray).size) {
                    // Boxed into a ByteValue; the int, long and short branches below wrap their
                    // own types the same way and put the failing index in the exception message.
                    return ByteValue((source as ByteArray)[index++])
                }
                throw NoSuchElementException(index.toString())
            }

            SEQUENCE_INTS -> {
                if (index < (source as IntArray).size) {
                    return IntValue((source as IntArray)[index++])
                }
                throw NoSuchElementException(index.toString())
            }

            SEQUENCE_LONGS -> {
                if (index < (source as LongArray).size) {
                    return LongValue((source as LongArray)[index++])
                }
                throw NoSuchElementException(index.toString())
            }

            SEQUENCE_SHORTS -> {
                if (index < (source as ShortArray).size) {
                    return ShortValue((source as ShortArray)[index++])
                }
                throw NoSuchElementException(index.toString())
            }

            SEQUENCE_LIST -> {
                // The bounds check goes through hasNext, which takes the list branch above.
                if (hasNext()) {
                    return (source as List<*>)[index++]
                }
                throw NoSuchElementException()
            }

            SEQUENCE_ARRAY -> {
                try {
                    return (source as Array<Any?>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Index was incremented before the failed read, so it is moved back to the
                    // array's size.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }

            else -> {
                while (index > 0 && (source as Iterator<*>).hasNext()) {
                    (source as Iterator<*>).next()
                    index--
                }
                return (source as Iterator<*>).next()
            }
        }
    }

    final override fun remove() {
        when (mode) {
            // Removes the child last returned by next, at index - 1, and steps the cursor back so
            // the child that shifts into that slot is returned next.
            SEQUENCE_GROUP -> (source as ViewGroup).removeViewAt(--index)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }

    /**
     * The only way into the group and list modes; source must match the mode's type, or the casts
     * fail on first use.
     */
    constructor(source: Any?, mode: Int) {
        this.mode = mode
        this.source = source
    }

    constructor(bytes: ByteArray) {
        source = bytes
        mode = SEQUENCE_BYTES
    }

    constructor(ints: IntArray) {
        source = ints
        mode = SEQUENCE_INTS
    }

    constructor(longs: LongArray) {
        source = longs
        mode = SEQUENCE_LONGS
    }

    constructor(shorts: ShortArray) {
        source = shorts
        mode = SEQUENCE_SHORTS
    }

    constructor(once: LimitedSequence<*>) {
        source = once.sequence.iterator()
        mode = SEQUENCE_SKIP_BUILDER
        // The limited sequence's count becomes the number of leading elements skipped.
        index = once.count
    }

    constructor(array: Array<Any?>) {
        source = array
        mode = SEQUENCE_ARRAY
    }

    val source: Any?
    var index = 0
    val mode: Int

    companion object {
        const val SEQUENCE_GROUP = 0
        const val SEQUENCE_BYTES = 1
        const val SEQUENCE_INTS = 2
        const val SEQUENCE_LONGS = 3
        const val SEQUENCE_SHORTS = 4
        const val SEQUENCE_LIST = 5
        const val SEQUENCE_ARRAY = 6
        const val SEQUENCE_SKIP_BUILDER = 7
    }
}
