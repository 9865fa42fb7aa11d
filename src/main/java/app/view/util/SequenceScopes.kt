package app.view.util

/** Hands one element of a sequence being built over to its reader. */
suspend fun <T> SequenceScope<T>.yieldValue(value: T) = yield(value)
