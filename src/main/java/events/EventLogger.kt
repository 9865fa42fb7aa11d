/*
 * Collects app events into EventFlusher's shared queue, stamping each with this logger's app id
 * and the time it was logged. Nothing is sent from here.
 */
package events

import android.content.Context
import android.os.Bundle
import java.util.concurrent.ScheduledThreadPoolExecutor

/** Queues the app's Facebook app events of one app id; [EventFlusher] sends them. */
class EventLogger(val context: Context, val appId: String?) {

    fun logEvent(parameters: Bundle?, name: String) {
        // A null bundle becomes an empty one, so every queued event has parameters.
        EventFlusher.queue.add(Event(appId, name, parameters ?: Bundle(), System.currentTimeMillis()))
    }

    class Event(val appId: String?, val name: String, val parameters: Bundle, val time: Long)

    companion object {
        val companion: Companion get() = this

        private val executor = ScheduledThreadPoolExecutor(1)

        @JvmStatic
        fun getExecutor(): ScheduledThreadPoolExecutor? = executor
    }
}
