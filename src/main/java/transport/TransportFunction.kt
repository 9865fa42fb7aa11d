package transport

/** A step of the datatransport event store (a failure to map, or a value to pass on). */
interface TransportFunction {
    fun apply(param: Any?): Any?
}
