/*
 * Lazily yields a GeneratorSequence's values: seed gives the first, nextFunction derives each
 * later one from the previous, and the first null ends iteration.
 */
package app.util.sequence

class GeneratorIterator<T>(val generator: GeneratorSequence<T>) : Iterator<T> {
    var nextValue: T? = null
    /**
     * -2 means not started, -1 value taken, 0 finished and 1 value ready; a new value is computed
     * only when the state is negative.
     */
    var state = -2

    // The first value comes from the seed function, later ones from the previous value
    @Suppress("UNCHECKED_CAST")
    fun calcNext() {
        nextValue = if (state == -2) {
            (generator.seed as () -> T?).invoke()
        } else {
            generator.nextFunction(nextValue!!) as T?
        }
        state = if (nextValue == null) 0 else 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (state < 0) {
            calcNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val next = nextValue as T
        state = -1
        return next
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            calcNext()
        }
        return state == 1
    }
}
