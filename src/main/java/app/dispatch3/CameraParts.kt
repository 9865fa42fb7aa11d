package app.dispatch3

import androidx.camera.core.impl.u_2
import app.futures.FutureCompleter
import java.util.concurrent.Executor

/** Pushes a camera's session config on [executor] (MultiCallback kind 0). */
open class SessionConfigurer(@JvmField val executor: Executor) {
    var updates = 0
        private set

    open fun updateSessionConfig() {
        updates++
    }
}

/** The open camera: whether it is active, its template and the capture session requests go to. */
class CameraState(val session: CaptureSession) {
    var active = false
    var templateType = 1
}

/** Takes capture requests for the camera. */
open class CaptureSession {
    val submitted = ArrayList<u_2.Request>()

    open fun submitCaptureRequests(requests: List<u_2.Request>) {
        submitted.addAll(requests)
    }
}

/** Starts capture steps on [camera]; [preCapture] tells whether the AE precapture was triggered. */
class CaptureController(val camera: Camera) {
    val preCapture = PreCapture()

    class Camera(val state: CameraState)

    class PreCapture {
        var triggered = false
    }
}

/** Told when a capture request ends (kind 1: the AE precapture); completes [completer]. */
class CaptureCallback(val completer: FutureCompleter, val kind: Int) {
    fun onCompleted() {
        completer.set(null)
    }

    fun onFailed(reason: String) {
        completer.setException(IllegalStateException("Capture request failed with reason $reason"))
    }
}

/** Waits for the 3A (focus, exposure, white balance) result; [completer] is finished with it. */
class ResultWaiter {
    var completer: FutureCompleter? = null

    fun onResult(result: Any?) {
        completer?.set(result)
        completer = null
    }
}

/** Switches the torch of [camera] (MultiCallback kind 3). */
class TorchTask(val camera: Camera) {
    class Camera(val mCameraControl: TorchControl)

    open class TorchControl {
        var torchOn = false
            private set

        open fun setTorch(completer: FutureCompleter, on: Boolean) {
            torchOn = on
            completer.set(null)
        }
    }
}
