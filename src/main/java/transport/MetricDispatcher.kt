package transport

import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import metrics.PerfMetricMessage

/** Sends built performance metrics to Firebase Performance's transport. */
class MetricDispatcher(private val transport: TransportManager = TransportManager.getInstance()) {

    /** Logs the metric that [builder] carries, tagged with the app's process state when known. */
    fun dispatch(builder: PerfMetricMessage.Builder, state: ApplicationProcessState?) {
        val message = builder.build()
        message.processState = state
        message.trace?.let { if (state != null) transport.log(it, state) else transport.log(it) }
        message.networkRequest?.let { if (state != null) transport.log(it, state) else transport.log(it) }
        message.gauge?.let { if (state != null) transport.log(it, state) else transport.log(it) }
    }
}
