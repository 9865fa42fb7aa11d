/*
 * Handles pinch gestures on camera previews and crop overlays. Mode 0 takes the scale events on a
 * PreviewView and does nothing else. Any other mode resizes the overlay's crop window to a
 * rectangle centred on the pinch focus, with the fingers' current spans as its width and height.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package calvetia

import android.view.ScaleGestureDetector
import android.view.View
import androidx.camera.view.PreviewView
import com.canhub.cropper.CropOverlayView

class CropScaleListener(
    val view: View,
    val mode: Int
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        when (mode) {
            0 -> {
                view as PreviewView
                // Returning true tells the detector the event was handled, so each new scale
                // factor is measured from this event.
                return true
            }
            else -> {
                (view as CropOverlayView).let { croppedView ->
                    val bounds = croppedView.i.g()
                    val focusX = detector.focusX
                    val focusY = detector.focusY
                    val xSpan = detector.currentSpanX / 2
                    val ySpan = detector.currentSpanY / 2
                    // For example, focus (300, 400) with spans 200 and 100 gives left 200, right
                    // 400, top 350 and bottom 450.
                    val left = focusX - xSpan
                    val right = focusX + xSpan
                    val top = focusY - ySpan
                    val bottom = focusY + ySpan

                    // Only apply the pinch rectangle when it stays inside the allowed crop area
                    if (left < right && top <= bottom && left >= 0f) {
                        val handler = croppedView.i
                        // c() and b() give the upper limits for right and bottom. A rectangle
                        // outside them is dropped, and the window keeps its previous bounds.
                        if (right <= handler.c() && top >= 0f && bottom <= handler.b()) {
                            bounds.set(left, top, right, bottom)
                            handler.i(bounds)
                            croppedView.invalidate()
                        }
                    }
                }
                return true
            }
        }
    }
}
