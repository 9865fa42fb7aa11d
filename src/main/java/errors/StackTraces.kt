package errors

import android.util.Log

object StackTraces {
    /** The throwable's stack trace as text. */
    @JvmStatic
    fun describe(throwable: Throwable): String = Log.getStackTraceString(throwable)
}
