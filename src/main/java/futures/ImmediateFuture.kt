package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** A future that already holds its value: listeners run at once on their executor. */
class ImmediateFuture(private val value: Any?) : ListenableFuture<Any?> {
    override fun addListener(listener: Runnable, executor: Executor) {
        executor.execute(listener)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false

    override fun isCancelled(): Boolean = false

    override fun isDone(): Boolean = true

    override fun get(): Any? = value

    override fun get(timeout: Long, unit: TimeUnit): Any? = value

    override fun toString(): String = "${super.toString()}[status=SUCCESS, result=[$value]]"

    companion object {
        /** The one future of a null value. */
        @JvmField
        val NULL_FUTURE = ImmediateFuture(null)
    }
}
