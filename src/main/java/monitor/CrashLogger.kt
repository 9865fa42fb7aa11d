package monitor

import android.app.ActivityManager
import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.anrreport.ANRHandler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/** The Facebook SDK's ANR reports: started once per process; saved reports are posted. */
object CrashLogger {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        ANRHandler.sendANRReports()
    }
}

/** Watches the process for "not responding" errors (the task is run every 500 ms). */
object Sender {
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    val task = Runnable {
        val activityManager = FacebookSdk.getApplicationContext()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        ANRDetector.checkProcessError(activityManager)
    }
}
