package session

/** A Firebase Performance session. */
typealias PerformanceSession = com.google.firebase.perf.session.PerfSession
