package app.camera

import android.app.Activity
import android.net.Uri

/**
 * Takes the camera screen's result: the picture's Uri goes to the host activity, which is closed
 * as cancelled otherwise. [mCameraUri] is where the camera was asked to write the picture.
 */
class CameraResultHandler(val host: Host) {
    var mCameraUri: Uri? = null

    interface Host {
        val activity: ResultActivity
    }

    abstract class ResultActivity : Activity() {
        abstract fun handleResultUri(uri: Uri?)
    }
}
