package com.google.android.gms.internal.measurement

/**
 * A player component's event dispatcher: events are posted on handler [c] (none: not delivered)
 * to listener [d], e.g. the player hub androidx.media3.exoplayer.c0_2.
 */
open class l3_2(@JvmField var c: Any?, @JvmField var d: Any?)
