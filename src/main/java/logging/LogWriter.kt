package logging

import com.facebook.LoggingBehavior
import com.facebook.internal.Logger

/** Writes a formatted line to the Facebook SDK's log, when that logging behaviour is on. */
object LogWriter {
    @JvmStatic
    fun log(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any) {
        Logger.log(behavior, tag, format, *args)
    }
}
