package app.upload

import kotlinx.coroutines.awaitAll

/**
 * Awaits all items and passes the list of their results to the callback.
 *
 * @param items items to be awaited together
 * @param callback lambda to be executed with list of results
 */
class ListCallbackLambda(private val items: List<kotlinx.coroutines.Deferred<Any?>>,
                         private val callback: ((Any?) -> Unit)?) {

    suspend fun run() {
        // The callback runs once, only after every item has been awaited.
        callback?.invoke(items.awaitAll())
    }
}
