package coroutines

/** Work that tells [handler] (with the failure, or null) when it completes. */
interface FutureHolder {
    fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): Any?
}
