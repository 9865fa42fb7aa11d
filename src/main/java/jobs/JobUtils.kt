package jobs

import kotlinx.coroutines.Job

/**
 * Coroutine job helpers.
 */
object JobUtils {
    /** Cancels job (an image compression the user replaced, for example). */
    @JvmStatic
    fun cancel(job: Job) {
        job.cancel()
    }
}
