package util

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    /** Runs posted work on the main thread (delayed dismissals of dialogs). */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
}
