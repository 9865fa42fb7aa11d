package proto

import com.google.firebase.perf.v1.PerfSession
import com.google.firebase.perf.v1.TraceMetric

/**
 * A finished trace as its TraceMetric proto ([metric]); [Q] starts a [Builder], which the trace
 * converter (TraceHandler.toTraceProto) fills field by field.
 */
class o0_2(@JvmField val metric: TraceMetric) {

    class Builder(@JvmField val c: TraceMetric.Builder) {
        fun q(name: String?) { c.setName(name) }
        fun o(clientStartUs: Long) { c.setClientStartTimeUs(clientStartUs) }
        fun p(durationUs: Long) { c.setDurationUs(durationUs) }
        fun n(count: Long, name: String) { c.putCounters(name, count) }
        fun m(subtrace: o0_2) { c.addSubtraces(subtrace.metric) }

        /** Marks the start of a direct change of the message (nothing to copy here: [c] is mutable). */
        fun k() {}

        fun i(): o0_2 = o0_2(c.build())
    }

    /** The custom attributes of a builder; whatever is put here lands in the proto. */
    private class Attributes(val c: TraceMetric.Builder) : java.util.AbstractMap<String, String>() {
        override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
            get() = HashMap(c.customAttributesMap).entries

        override fun put(key: String, value: String): String? {
            val old = c.customAttributesMap[key]
            c.putCustomAttributes(key, value)
            return old
        }
    }

    companion object {
        @JvmStatic
        fun Q(): Builder = Builder(TraceMetric.newBuilder())

        @JvmStatic
        fun B(c: TraceMetric.Builder): MutableMap<String, String> = Attributes(c)

        @JvmStatic
        fun D(c: TraceMetric.Builder, sessions: List<PerfSession>) {
            c.addAllPerfSessions(sessions)
        }
    }
}
