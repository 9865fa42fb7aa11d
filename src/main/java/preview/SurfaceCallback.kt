package preview

import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer
import futures.CompleterSource

/** Completes [completer] with the result of a provided preview surface (when the camera is done with it). */
class SurfaceCallback(private val completer: CompleterSource, private val kind: Int) : Consumer<SurfaceRequest.Result> {
    override fun accept(value: SurfaceRequest.Result) {
        completer.set(value)
    }
}
