package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** What a future built by CallbackToFutureAdapter.getFuture runs to attach its completer. */
typealias CompleterAttacher = CallbackToFutureAdapter.Resolver<Any?>
