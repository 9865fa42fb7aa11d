package concurrency

import builders.AsyncBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Starts a block on the given scope (same as AsyncBuilder.runAsync). */
object Analytics {
    fun <T> startAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        AsyncBuilder.runAsync(scope, block)
}
