/*
 * Delivers a finished future's outcome to a Guava FutureCallback: run reads the value without
 * waiting and calls onSuccess or onFailure.
 */
package chaining

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/** Runs once [future] is done and hands its value or failure to [callback]. */
class ProviderListener(private val future: Future<*>, private val callback: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A null callback or any other type gets nothing.
        val target = callback as? FutureCallback<Any?> ?: return
        val value = try {
            Futures.getDone(future)
        } catch (e: ExecutionException) {
            // The callback gets the cause that failed the future, or the wrapper when it has none.
            target.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            target.onFailure(e)
            return
        }
        target.onSuccess(value)
    }
}
