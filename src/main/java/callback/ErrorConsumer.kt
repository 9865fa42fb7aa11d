package callback

/** Told about a failure (e.g. a camera frame that could not be processed). */
fun interface ErrorConsumer {
    fun accept(error: Throwable)
}
