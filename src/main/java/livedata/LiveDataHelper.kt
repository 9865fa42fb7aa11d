package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataHelper {
    /**
     * Observes a LiveData whose value type the caller knows (requests post their data untyped),
     * for as long as owner lives.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> observe(liveData: LiveData<*>, owner: LifecycleOwner, observer: Observer<T>) {
        (liveData as LiveData<T>).observe(owner, observer)
    }
}
