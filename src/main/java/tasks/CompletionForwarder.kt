package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException

/**
 * Passes a finished task's outcome on to [source]: its result, its failure, or (cancelled) a
 * CancellationException. [kind] 1 forwards the task's outcome as is.
 */
class CompletionForwarder(val kind: Int, private val source: TaskCompletionSource<Any?>) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        when {
            task.isSuccessful -> source.setResult(task.result)
            task.isCanceled -> source.setException(CancellationException("Task was cancelled"))
            else -> source.setException(task.exception ?: IllegalStateException("Task failed"))
        }
        return null
    }
}
