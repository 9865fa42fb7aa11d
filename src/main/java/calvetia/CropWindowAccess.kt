@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package calvetia

import android.graphics.RectF
import com.canhub.cropper.CropOverlayView

/**
 * The crop-window handle CropScaleListener reads as `i` (the cropper keeps its own window handler
 * private): g() gives the crop window, i(rect) sets it (both through the overlay's public
 * cropWindowRect), c()/b() the largest width/height the window may take: the overlay's size, the
 * window limit the cropper's image view hands its handler.
 */
internal class CropWindowAccess(private val view: CropOverlayView) {
    fun g(): RectF = view.cropWindowRect
    fun i(rect: RectF) {
        view.cropWindowRect = rect
    }
    fun c(): Float = view.width.toFloat()
    fun b(): Float = view.height.toFloat()
}

internal val CropOverlayView.i: CropWindowAccess
    get() = CropWindowAccess(this)
