package connector

import android.os.Bundle

/** Logs an analytics event named [name] with [params] on behalf of an SDK [origin]. */
interface EventLogger {
    fun logEvent(origin: String, params: Bundle, name: String)
}
