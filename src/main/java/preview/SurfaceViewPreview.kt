package preview

import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.content.ContextCompat
import camera.CompletionListener
import surface.SurfaceProvisionRequest

/** A camera preview drawn on [surfaceView]; [surfaceCallback] hands its surface to camera requests. */
class SurfaceViewPreview(@JvmField val surfaceView: SurfaceView) {
    @JvmField
    val surfaceCallback = SurfaceHandler(this)

    init {
        surfaceView.holder.addCallback(surfaceCallback)
    }

    /** Follows the view's surface and gives it to the pending [request] once it has the requested size. */
    class SurfaceHandler(@JvmField val owner: SurfaceViewPreview) : SurfaceHolder.Callback {
        @JvmField
        var request: SurfaceProvisionRequest? = null

        @JvmField
        var listener: CompletionListener? = null

        @JvmField
        var targetSize: Size? = null

        /** The size of the view's current surface (none while it doesn't exist). */
        @JvmField
        var currentSize: Size? = null

        /** Whether [request] was given the surface. */
        @JvmField
        var provided = false

        /** Set when the next request must be answered without a surface. */
        @JvmField
        var discardNext = false

        /** Drops the pending request; one not given a surface yet is told none will come. */
        fun cancelPending() {
            val pending = request ?: return
            if (!provided) {
                pending.markNotProvided()
            }
            request = null
        }

        /** Gives the pending request the view's surface if it exists at the requested size. */
        fun tryProvideSurface(): Boolean {
            val pending = request ?: return false
            val surface = owner.surfaceView.holder.surface
            if (provided || surface == null || !surface.isValid || targetSize == null || targetSize != currentSize) {
                return false
            }
            val done = listener
            pending.request.provideSurface(surface, ContextCompat.getMainExecutor(owner.surfaceView.context)) {
                done?.onComplete()
            }
            provided = true
            return true
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            currentSize = Size(width, height)
            tryProvideSurface()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            if (provided) {
                request?.request?.deferrableSurface?.close()
            } else {
                request?.markNotProvided()
            }
            request = null
            provided = false
            currentSize = null
        }
    }
}
