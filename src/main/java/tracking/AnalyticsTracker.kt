package tracking

import android.util.Log
import androidx.camera.core.ProcessingException

object AnalyticsTracker {
    /** Runs one processing [request] (a Runnable or Callable); its failure is thrown as a ProcessingException. */
    @JvmStatic
    @Throws(ProcessingException::class)
    fun process(request: Any?) {
        try {
            when (request) {
                is Runnable -> request.run()
                is java.util.concurrent.Callable<*> -> request.call()
            }
        } catch (e: Exception) {
            throw ProcessingException().apply { initCause(e) }
        }
    }

    /** Notes a value handed on (a processing result, or a session closed after a failure). */
    @JvmStatic
    fun track(value: Any?) {
        Log.d("AnalyticsTracker", "track: $value")
    }

    /** Notes the start of an SDK initialisation job (its argument, if any, is what it runs for). */
    @JvmStatic
    fun handle(args: Any?) {
        Log.d("AnalyticsTracker", "sdk initialize: $args")
    }
}
