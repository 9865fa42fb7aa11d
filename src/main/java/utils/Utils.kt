/*
 * Static entry points for Java callers: launching a coroutine in a given scope, and building and
 * logging analytics events.
 */
package utils

import analytics.Analytics
import analytics.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Utils {

    /**
     * Starts block in the scope with its own context and default start; cancelling the returned
     * Job stops it.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun eventOf(name: String): EventLogger = Analytics.eventOf(name)

    @JvmStatic
    fun logEvent(event: EventLogger) {
        Analytics.logEvent(event)
    }
}
