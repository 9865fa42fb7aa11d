package app.dispatch

import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.Timer
import java.util.concurrent.atomic.AtomicLong

// The recorded state of a firebase-perf trace, as the trace converter (TraceHandler kind 12) reads
// it. The library keeps these fields to itself, so they are read reflectively.

@Suppress("UNCHECKED_CAST")
private fun <T> Any.hiddenField(owner: Class<*>, name: String): T {
    val field = owner.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this) as T
}

/** The trace's name. */
internal val Trace.j: String get() = name

/** Start and end time. */
internal val Trace.q: Timer get() = hiddenField(Trace::class.java, "startTime")
internal val Trace.r: Timer get() = hiddenField(Trace::class.java, "endTime")

/** Counters by name. */
internal val Trace.k: Map<String, Counter> get() = hiddenField(Trace::class.java, "counterNameToCounterMap")

/** Subtraces (stages). */
internal val Trace.n: List<Trace> get() = hiddenField(Trace::class.java, "subtraces")

/** The sessions the trace ran in. */
internal val Trace.m: List<qd.a?>
    get() {
        val sessions: List<com.google.firebase.perf.session.PerfSession?> = hiddenField(Trace::class.java, "sessions")
        synchronized(sessions) {
            return sessions.map { session -> session?.let { qd.a(it) } }
        }
    }

/** Wall-clock and elapsed-realtime microseconds of a timer. */
internal val Timer.b: Long get() = micros
internal val Timer.c: Long get() = hiddenField(Timer::class.java, "elapsedRealtimeMicros")

/** A counter's value and name. */
internal val Counter.c: AtomicLong get() = hiddenField(Counter::class.java, "count")
internal val Counter.b: String get() = hiddenField(Counter::class.java, "name")

/** The direction a swipe dismisses in (SWIPE_DIRECTION_*). */
internal val SwipeDismissBehavior<*>.d: Int get() = hiddenField(SwipeDismissBehavior::class.java, "swipeDirection")
