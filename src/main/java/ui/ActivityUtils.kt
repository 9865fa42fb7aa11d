package ui

import android.app.Activity
import app.encoding.EncodingModeBase

object ActivityUtils {
    /**
     * After the face-scan photos are uploaded: opens the avatar screen, which shows the processing
     * state while the avatar is built.
     */
    @JvmStatic
    fun handleUploadSuccess(activity: Activity) {
        EncodingModeBase.start(activity)
    }
}
