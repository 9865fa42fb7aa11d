/*
 * Runs the crop screen's buttons: 0 starts an asynchronous JPEG crop at quality 90, whose result
 * reaches the activity's crop-complete listener; 1 finishes the screen; any other code resets the
 * crop view.
 */
package com.talralor.haiv2.agent.create

import android.graphics.Bitmap
import android.view.View
import com.canhub.cropper.CropImageView

class HaiCropImageClickListener(val activity: HaiCropImageActivity, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> activity.binding.cropImageView.croppedImageAsync(
                Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null
            )
            1 -> {
                activity.finish()
            }
            else -> {
                // Reset the view state (zoom, rotation, flips), then the crop window
                activity.binding.cropImageView.resetCropRect()
            }
        }
    }
}
