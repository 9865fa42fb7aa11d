package futures

import androidx.concurrent.futures.AbstractResolvableFuture
import com.bumptech.glide.e_2
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

/**
 * The future of function applied to input's value: run it as input's listener. A failed or
 * cancelled input fails or cancels this future; cancelling this future cancels input.
 */
class ChainingFuture(
    private var function: FunctionAdapter?,
    private var input: ListenableFuture<*>?
) : AbstractResolvableFuture<Any?>(), Runnable {

    override fun run() {
        val source = input ?: return
        val mapping = function ?: return
        input = null
        function = null
        if (isCancelled) {
            return
        }
        if (source.isCancelled) {
            cancel(false)
            return
        }
        val value = try {
            e_2.getDone(source)
        } catch (e: ExecutionException) {
            setException(e.cause ?: e)
            return
        } catch (t: Throwable) {
            setException(t)
            return
        }
        try {
            setFuture(mapping.apply(value))
        } catch (t: Throwable) {
            setException(t)
        }
    }

    override fun afterDone() {
        if (isCancelled) {
            input?.cancel(false)
        }
        input = null
        function = null
    }
}
