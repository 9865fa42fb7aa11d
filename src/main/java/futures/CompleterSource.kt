package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** The completer of a future built by CallbackToFutureAdapter.getFuture. */
typealias CompleterSource = CallbackToFutureAdapter.Completer<Any?>
