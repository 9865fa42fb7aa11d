package logging

import android.util.Log

/** Debug logging of the camera preview. */
object LogSink {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
