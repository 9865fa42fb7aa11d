package app.dispatch3

import androidx.camera.core.impl.CameraCaptureCallback
import java.util.concurrent.Executor

/** The camera control whose deferred work runs on [executor] (ActionTask kind 1). */
open class CameraControlImpl(@JvmField val executor: Executor) {
    var updates = 0
        private set

    /** The capture callbacks added to this control, each with the executor it is called on. */
    @JvmField
    val captureCallbacks = CaptureCallbackSet()

    class CaptureCallbackSet {
        @JvmField
        val callbacks: MutableSet<CameraCaptureCallback> = HashSet()

        @JvmField
        val callbackExecutors: MutableMap<CameraCaptureCallback, Executor> = HashMap()
    }

    /** Pushes the current capture settings to the camera. */
    open fun updateSessionConfig() {
        updates++
    }
}
