package com.talralor.haiv2.base.ktx

import androidx.lifecycle.b0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.f0_2

class PairEmitter(
    private val target: d0_2<Pair<Any?, Any?>>,
    source: f0_2<*>,
    private val mode: Int
) : (Any?) -> Unit {
    private val source: b0_2<*> = source

    // Mode 0 puts the emitted value first, any other mode puts it second.
    override fun invoke(value: Any?) {
        when (mode) {
            // The other element is read from source at each emit, not stored when this is built.
            0 -> target.j(value to source.d())
            else -> target.j(source.d() to value)
        }
    }
}
