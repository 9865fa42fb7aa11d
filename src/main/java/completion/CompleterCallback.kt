package completion

import coroutines.DeferredHolder
import futures.CompleterSource
import java.util.concurrent.CancellationException

/** Hands the outcome of a deferred value to a future's completer: the value, a cancellation or the failure. */
class CompleterCallback(
    private val completer: CompleterSource,
    private val kind: Int,
    private val deferred: DeferredHolder
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
