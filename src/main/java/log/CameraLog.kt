package log

import android.util.Log

/** The camera code's logger. */
object CameraLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
