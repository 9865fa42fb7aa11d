package errors

import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.errorreport.ErrorReportData
import java.io.File

/**
 * One error report of the Facebook SDK saved in the reports folder: its message and time, the
 * JSON posted for it (toString) and clear() to delete it once posted.
 */
class ErrorReport(file: File) {
    private val data = ErrorReportData(file)
    private val params = InstrumentUtility.readFile(file.name, true)

    val message: String? = params?.optString("error_message")?.takeIf { params.has("error_message") }
    val timestamp: Long? = params?.optLong("timestamp")?.takeIf { params.has("timestamp") }

    /** Newer reports first. */
    fun compareTo(other: ErrorReport): Int = data.compareTo(other.data)

    fun clear() {
        data.clear()
    }

    override fun toString(): String = data.toString()
}
