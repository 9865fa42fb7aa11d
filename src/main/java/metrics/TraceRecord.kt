package metrics

/** A Firebase Performance trace metric. */
typealias TraceRecord = com.google.firebase.perf.v1.TraceMetric
