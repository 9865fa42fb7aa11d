package surface

import android.util.Size
import androidx.camera.core.SurfaceRequest
import future.ResultCompleter

/**
 * A camera's request for a preview surface ([request]); [completer] is finished once the request
 * is dealt with.
 */
class SurfaceProvisionRequest(@JvmField val request: SurfaceRequest, @JvmField val completer: ResultCompleter) {
    /** The size the camera wants the surface in. */
    val resolution: Size
        get() = request.resolution

    /** Tells the camera that no surface will be provided for this request. */
    fun markNotProvided() {
        request.willNotProvideSurface()
    }
}
