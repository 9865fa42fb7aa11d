package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of both sources as one pair; it has a value once both have one, and a new
 * pair whenever either changes.
 */
fun <A, B> combineLiveData(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    val update = {
        val a = first.value
        val b = second.value
        if (a != null && b != null) {
            result.value = Pair(a, b)
        }
    }
    result.addSource(first) { update() }
    result.addSource(second) { update() }
    return result
}
