package app.dispatch3

import java.util.concurrent.Executor

/** The camera control whose deferred work runs on [executor] (ActionTask kind 1). */
open class CameraControlImpl(@JvmField val executor: Executor) {
    var updates = 0
        private set

    /** Pushes the current capture settings to the camera. */
    open fun updateSessionConfig() {
        updates++
    }
}
