package dispatch

/** Receives dispatched events. */
fun interface DispatchTarget {
    fun dispatchTo(event: DispatchContext)
}
