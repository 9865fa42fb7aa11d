package com.bumptech.glide

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.facebook.internal.DialogFeature
import java.util.concurrent.Executor

/** The dialog action a feature belongs to. */
val DialogFeature.action: String
    get() = getAction()

/** The lowest protocol version the feature works with. */
val DialogFeature.minVersion: Int
    get() = getMinVersion()

/** The feature's name, as the app settings key it. */
fun DialogFeature.name(): String = name

/** Runs listeners once the completer's future is cancelled. */
class CancellationHook(private val completer: CallbackToFutureAdapter.Completer<*>) {
    fun addListener(listener: Runnable, executor: Executor) {
        completer.addCancellationListener(listener, executor)
    }
}

/** Where to hook work that must follow a cancel of the completer's future. */
val CallbackToFutureAdapter.Completer<*>.cancellationFuture: CancellationHook?
    get() = CancellationHook(this)
