package metrics

/** A Firebase Performance network request metric. */
typealias NetworkRequestRecord = com.google.firebase.perf.v1.NetworkRequestMetric
