/*
 * Adapts EventLogger to Firebase Analytics' AnalyticsConnector.
 */
package connector

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector

/** Logs through Firebase Analytics' connector. */
class DefaultEventLogger(private val connector: AnalyticsConnector) : EventLogger {
    override fun logEvent(origin: String, params: Bundle, name: String) {
        // The connector takes the name before the params, so the arguments are reordered here.
        connector.logEvent(origin, name, params)
    }
}
