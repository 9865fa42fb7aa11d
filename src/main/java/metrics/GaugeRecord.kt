package metrics

/** A Firebase Performance gauge metric. */
typealias GaugeRecord = com.google.firebase.perf.v1.GaugeMetric
