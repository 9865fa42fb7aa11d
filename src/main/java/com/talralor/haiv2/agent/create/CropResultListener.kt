/*
 * Ends the crop screen with the crop's outcome. On success, the cropped bitmap is written as a
 * JPEG to the app's external pictures directory, and its file URI is returned under
 * "cropped_image_path". A crop error or a write failure returns RESULT_CANCELED instead. Every
 * path finishes the activity, so the caller receives one result.
 */
package com.talralor.haiv2.agent.create

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import com.canhub.cropper.CropImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CropResultListener(val activity: HaiCropImageActivity) :

    CropImageView.OnCropImageCompleteListener {
    override fun onCropImageComplete(
        view: CropImageView,
        result: CropImageView.CropResult
    ) {
        if (result.error == null) {
            val bitmap: Bitmap? = result.bitmap
            var resultUri: Uri? = null
            if (bitmap != null) {
                // The millisecond timestamp gives each crop its own file name, for example
                // cropped_image_<millis>.jpg, so repeated crops do not overwrite each other.
                val fileName = "cropped_image_" + System.currentTimeMillis() + ".jpg"
                val file = File(
                    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    fileName
                )

                try {
                    // use closes the stream even if compress or flush throws. Quality 90 is on
                    // JPEG's 0–100 scale.
                    FileOutputStream(file).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                    fileOutputStream.flush()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failed write cancels the result and returns early, so no URI for a partial
                    // file is sent.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                    return
                }

                resultUri = Uri.fromFile(file)
            }
            val intent = Intent()
            intent.putExtra("cropped_image_path", resultUri.toString())
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
