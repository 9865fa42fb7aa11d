package crash

import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility

/**
 * The process's uncaught-exception handler while Facebook crash reports are on: a crash thrown
 * from the SDK's code is analysed and saved as a crash report (posted on a later start); every
 * crash then goes on to the handler that was installed before.
 */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {
        if (InstrumentUtility.isSDKRelatedException(e)) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
        }
        previous?.uncaughtException(thread, e)
    }

    companion object {
        /** Guards installing the handler. */
        @JvmField
        val lock = Any()

        /** The installed handler, once enabled. */
        @JvmField
        var handler: CrashHandler? = null
    }
}
