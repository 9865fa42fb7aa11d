package coroutines

/** A deferred value: [getCompleted] gives it once the work finished without failure. */
interface DeferredHolder {
    fun getCompleted(): Any?
}
