package s9

/** A connected client of a remote service, handed to a remote call (TraceHandler.a). */
open class j_2
