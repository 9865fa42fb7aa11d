package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Completes the future a resolver was handed. */
typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>

/**
 * Starts the work behind a CallbackToFutureAdapter future: [runTask] gets the completer to finish
 * it with and returns a label naming the operation.
 */
interface FutureResolver : CallbackToFutureAdapter.Resolver<Any?> {
    fun runTask(completer: FutureCompleter): Any?

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = runTask(completer)
}
