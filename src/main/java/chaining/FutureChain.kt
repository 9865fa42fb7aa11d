package chaining

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** A future that further steps are chained onto. */
class FutureChain private constructor(private val future: ListenableFuture<*>) {

    /** The future of [function] applied to this one's value (the value itself when it is no function). */
    @Suppress("UNCHECKED_CAST")
    fun transform(function: Any?, executor: Executor): ListenableFuture<Any?> =
        Futures.transform(future as ListenableFuture<Any?>, { input ->
            if (function is androidx.arch.core.util.Function<*, *>) {
                (function as androidx.arch.core.util.Function<Any?, Any?>).apply(input)
            } else {
                input
            }
        }, executor)

    companion object {
        @JvmStatic
        fun from(future: ListenableFuture<*>): FutureChain = FutureChain(future)
    }
}
