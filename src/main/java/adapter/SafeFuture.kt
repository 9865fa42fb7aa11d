package adapter

/** A future made by CallbackToFutureAdapter: cancelling it tells the resolver's completer. */
typealias SafeFuture = com.google.common.util.concurrent.ListenableFuture<Any?>
