package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.FutureCallback
import java.util.concurrent.CancellationException

/** Passes a future's outcome on to a completer: its value, its failure or its cancellation. */
class PropagatingCallback(val completer: CallbackToFutureAdapter.Completer<Any?>) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        completer.set(result)
    }

    override fun onFailure(t: Throwable) {
        if (t is CancellationException) {
            completer.setCancelled()
        } else {
            completer.setException(t)
        }
    }
}
