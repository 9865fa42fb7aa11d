package androidx.media3.exoplayer

/** The player's list of media sources; [h] is the analytics collector their events go to. */
open class b1_2(@JvmField val h: Any?)
