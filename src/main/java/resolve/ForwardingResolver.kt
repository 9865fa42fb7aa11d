package resolve

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.bumptech.glide.e_2
import com.google.android.gms.internal.consent_sdk.y_2
import com.google.common.util.concurrent.ListenableFuture

/**
 * Resolves its completer with the outcome of future; kind 6 (nonCancellationPropagating) does not
 * pass a cancel of the new future on to future.
 */
class ForwardingResolver(val future: ListenableFuture<*>, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        e_2.addCompletionListeners(kind != 6, future, completer, y_2.d())
        return "nonCancellationPropagating[$future]"
    }
}
