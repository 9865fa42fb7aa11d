package tasks

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The shared background executor for short fire-and-forget jobs started from callbacks. */
object TaskExecutor {
    private val pool: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun executor(): Executor = pool
}
