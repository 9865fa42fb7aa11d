package app.upload

import kotlinx.coroutines.Deferred as DeferredResult

/**
 * Awaits the source value and passes it to the callback.
 *
 * @param source the source of the value
 * @param callback lambda to be executed on the value
 */
class StringCallbackLambda(private val source: DeferredResult<String?>,
                           private val callback: ((Any?) -> Unit)?) {

    /**
     * The source is always awaited, even when there is no callback.
     */
    suspend fun run() {
        callback?.invoke(source.await())
    }
}
