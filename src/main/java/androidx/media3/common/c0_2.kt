package androidx.media3.common

import java.io.Serializable

/**
 * A copy of a [d0_2]'s fields to change and build a new [d0_2] from (each field of the copy maps
 * back onto the field of [d0_2] that its constructor reads).
 */
class c0_2(source: d0_2) {
    @JvmField
    var a: Any? = source.f

    @JvmField
    var b: Any? = source.a

    @JvmField
    var c: Serializable? = source.b

    @JvmField
    var d: Int = source.d

    @JvmField
    var e: Int = source.e

    @JvmField
    var f: Any? = source.c

    @JvmField
    var g: Any? = source.g
}
