package com.talralor.haiv2.agent.create

import android.graphics.Bitmap
import android.view.View
import com.canhub.cropper.CropImageView

/**
 * HaiCropImageActivity passes 0 for confirm, 1 for cancel and 2 for reset. Any other code also
 * resets.
 */
class HaiCropImageClickListener(val activity: HaiCropImageActivity, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            // Confirm passes JPEG and RESIZE_INSIDE here, not the quality 75 set in the activity's
            // options.
            0 -> activity.binding.cropImageView.c(
                90, 0, 0, Bitmap.CompressFormat.JPEG, null, CropImageView.RequestSizeOptions.RESIZE_INSIDE
            )
            1 -> {
                activity.finish()
            }
            else -> {
                // Reset the view state, then the crop window if it was set up
                val cropImageView = activity.binding.cropImageView
                cropImageView.G = 1.0f
                cropImageView.H = 0.0f
                cropImageView.I = 0.0f
                cropImageView.m = cropImageView.l
                cropImageView.n = false
                cropImageView.o = false
                cropImageView.a(cropImageView.width, cropImageView.height, false, false)
                // The !! throws NullPointerException if the overlay is absent.
                val overlay = cropImageView.c!!
                if (overlay.N) {
                    overlay.f()
                    overlay.invalidate()
                    val windowChangeListener = overlay.j
                    // With no listener set, the reset skips the notification. The cast assumes the
                    // listener is the CropImageView.
                    if (windowChangeListener != null) {
                        (windowChangeListener as CropImageView).d(false, true)
                    }
                }
            }
        }
    }
}
