package app.session

import app.futures.FutureCompleter

/** Waits for the camera's repeating request to start; [completer] is finished when it has. */
class RepeatingRequestWaiter {
    var completer: FutureCompleter? = null

    fun onStarted() {
        completer?.set(null)
        completer = null
    }
}
