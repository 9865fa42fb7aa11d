package metrics

import com.google.firebase.perf.v1.ApplicationProcessState

/**
 * One performance metric on its way to the transport: exactly one of [trace], [networkRequest] or
 * [gauge] is set. Built through [Builder], whose [Builder.instance] is copied on first write so the
 * shared default message never changes.
 */
class PerfMetricMessage private constructor() {
    var trace: TraceRecord? = null
        private set
    var networkRequest: NetworkRequestRecord? = null
        private set
    var gauge: GaugeRecord? = null
        private set
    var processState: ApplicationProcessState? = null

    private fun copy(): PerfMetricMessage = PerfMetricMessage().also {
        it.trace = trace
        it.networkRequest = networkRequest
        it.gauge = gauge
        it.processState = processState
    }

    class Builder internal constructor() {
        @JvmField
        var instance: PerfMetricMessage = DEFAULT
        private var copied = false

        /** Makes [instance] this builder's own copy before it is written to. */
        fun copyOnWrite() {
            if (!copied) {
                instance = instance.copy()
                copied = true
            }
        }

        fun build(): PerfMetricMessage = instance
    }

    companion object {
        private val DEFAULT = PerfMetricMessage()

        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setTrace(message: PerfMetricMessage, trace: TraceRecord?) {
            message.trace = trace
        }

        @JvmStatic
        fun setNetworkRequest(message: PerfMetricMessage, networkRequest: NetworkRequestRecord?) {
            message.networkRequest = networkRequest
        }

        @JvmStatic
        fun setGauge(message: PerfMetricMessage, gauge: GaugeRecord?) {
            message.gauge = gauge
        }
    }
}
