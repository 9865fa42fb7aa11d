package app.util.sequence

/**
 * The primary constructor is private, so kind is only 0 or 1, with seed a function or a sequence
 * to match.
 */
class GeneratorSequence<T> private constructor(
    val kind: Int,
    @JvmField val seed: Any?,
    @JvmField val nextFunction: (Any?) -> Any?
) : Sequence<T> {

    // For the first constructor: (getInitialValue, getNextValue)
    @Suppress("UNCHECKED_CAST")
    constructor(getInitialValue: () -> T?, getNextValue: (T) -> T?) : this(
        0, // Identify this as the "generator" constructor
        getInitialValue,
        getNextValue as (Any?) -> Any?
    )

    // For the second constructor: (sequence, transformer); the transformer may take any element type
    @Suppress("UNCHECKED_CAST")
    constructor(sequence: Sequence<*>, transformer: (Nothing) -> T?) : this(
        1, // Identify this as the "transform" constructor
        sequence,
        transformer as (Any?) -> Any?
    )

    override fun iterator(): Iterator<T> {
        // The constructor casts are unchecked; a wrong type fails only when an iterator invokes
        // the function.
        return when (kind) {
            0 -> GeneratorIterator(this)
            else -> TransformingIterator(this) as Iterator<T>
        }
    }
}
