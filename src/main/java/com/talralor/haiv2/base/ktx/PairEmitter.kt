package com.talralor.haiv2.base.ktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class PairEmitter(
    private val target: MediatorLiveData<Pair<Any?, Any?>>,
    source: MutableLiveData<*>,
    private val mode: Int
) : (Any?) -> Unit {
    private val source: LiveData<*> = source

    // Mode 0 puts the emitted value first, any other mode puts it second.
    override fun invoke(value: Any?) {
        when (mode) {
            // The other element is read from source at each emit, not stored when this is built.
            0 -> target.setValue(value to source.value)
            else -> target.setValue(source.value to value)
        }
    }
}
