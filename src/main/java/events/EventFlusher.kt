package events

import android.util.Log
import java.util.concurrent.ConcurrentLinkedQueue

/** The queue of logged app events; [flush] hands them on and empties it. */
object EventFlusher {
    @JvmField
    val queue = ConcurrentLinkedQueue<EventLogger.Event>()

    /** Events sent so far (there is no events server to send them to: they are logged). */
    var sent = 0
        private set

    @JvmStatic
    fun flush(reason: FlushReason) {
        while (true) {
            val event = queue.poll() ?: break
            Log.d("AppEvents", "flush ($reason): ${event.name} ${event.parameters}")
            sent++
        }
    }
}
