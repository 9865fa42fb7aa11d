package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataExt {
    /**
     * The latest values of both, as a pair, each time either changes (a value not set yet is null).
     */
    @JvmStatic
    fun <A, B> combine(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> {
        val result = MediatorLiveData<Pair<A?, B?>>()
        result.addSource(first) { result.value = Pair(it, second.value) }
        result.addSource(second) { result.value = Pair(first.value, it) }
        return result
    }
}
