package analytics

import com.facebook.internal.instrument.ExceptionAnalyzer

/** The Facebook SDK's analysis of exceptions thrown in its own code (its ExceptionAnalyzer). */
object CrashAnalyzer {
    @JvmStatic
    fun enable() {
        ExceptionAnalyzer.enable()
    }
}
