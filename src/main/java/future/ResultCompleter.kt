/*
 * Hands a value or a failure on to the wrapped completer, which finishes the future built with it.
 */
package future

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Completes one waiting camera request. */
class ResultCompleter(private val completer: CallbackToFutureAdapter.Completer<Any?>) {
    /**
     * False when the future was already completed or cancelled.
     */
    fun set(value: Any?): Boolean = completer.set(value)

    fun setException(error: Throwable): Boolean = completer.setException(error)
}
