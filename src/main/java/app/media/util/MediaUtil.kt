package app.media.util

import android.util.Log

/** One event told to a listener. */
interface ListenerEvent {
    fun invoke(scrollView: Any?)
}

/** Takes one value. */
interface ValueConsumer {
    fun accept(t: Any?)
}

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}

object MathUtils {
    /** value limited to min..max. */
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = Math.max(min, Math.min(value, max))
}
