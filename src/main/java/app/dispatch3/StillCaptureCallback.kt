package app.dispatch3

import androidx.camera.core.ImageCaptureException
import futures.CompleterSource

/** Completes a still-capture future when its capture request completes, fails or is cancelled. */
class StillCaptureCallback(@JvmField val processor: ProcessorHolder, private val completer: CompleterSource) {

    fun onCaptureCompleted(result: Any?) {
        completer.set(null)
    }

    fun onCaptureFailed(reason: Int) {
        completer.setException(ImageCaptureException(2, "Capture request failed with reason $reason", null))
    }

    fun onCaptureCancelled() {
        completer.setException(ImageCaptureException(3, "Capture request is cancelled because camera is closed", null))
    }
}
