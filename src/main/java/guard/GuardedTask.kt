package guard

/** Work run while a synchronization guard is held; returns its result. */
fun interface GuardedTask {
    fun runTask(): Any?
}
