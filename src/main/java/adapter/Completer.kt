package adapter

/** Completes the future a CallbackToFutureAdapter resolver was handed. */
typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
