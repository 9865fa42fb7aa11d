package androidx.media3.exoplayer

/** The player's queue of media periods; [c] is the analytics collector told about queue changes. */
open class t0_2(@JvmField val c: Any?)
