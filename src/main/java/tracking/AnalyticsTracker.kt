package tracking

import android.util.Log

object AnalyticsTracker {
    /** Notes the start of an SDK initialisation job (its argument, if any, is what it runs for). */
    @JvmStatic
    fun handle(args: Any?) {
        Log.d("AnalyticsTracker", "sdk initialize: $args")
    }
}
