package dispatch

/** An event handed to each [DispatchTarget] in turn. */
open class DispatchContext
