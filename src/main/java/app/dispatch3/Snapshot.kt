package app.dispatch3

/** A track format waiting to be reported, with the selection reason and the session it belongs to. */
class Snapshot(@JvmField val format: Any?, @JvmField val reason: Int, @JvmField val sessionId: Any?)
