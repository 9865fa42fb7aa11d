package app.surface

import app.futures.FutureCompleter

/** A surface output whose close future [completer] finishes once it is closed. */
class ClosableSurfaceOutput {
    var completer: FutureCompleter? = null
    var closed = false
        private set

    fun close() {
        if (closed) return
        closed = true
        completer?.set(null)
    }
}

/** A result set later through [completer]. */
class PendingResult {
    var completer: FutureCompleter? = null

    fun set(value: Any?): Boolean = completer?.set(value) ?: false
}
