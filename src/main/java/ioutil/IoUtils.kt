package ioutil

import android.util.Log
import java.io.Closeable
import java.io.IOException

object IoUtils {
    /** Closes [closeable] (null is skipped); a failure is only logged with [message]. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
