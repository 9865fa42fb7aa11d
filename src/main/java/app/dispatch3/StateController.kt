package app.dispatch3

/**
 * A controller that can be switched on and off (ActionTask kind 0). Switching it on while it waits
 * in state 2 (pending) runs the pending update at once.
 */
open class StateController {
    var enabled = false
    var state = 0
    var updates = 0
        private set

    /** Applies the pending change; [force] applies it even when disabled. */
    open fun update(force: Boolean) {
        if (!enabled && !force) return
        updates++
        state = 0
    }
}
