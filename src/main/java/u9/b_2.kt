package u9

/** The telemetry logging client; its service is a [u9.a] once connected. */
class b_2(service: a?) : s9.f_2(service)
