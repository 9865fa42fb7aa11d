package instrument

import com.facebook.internal.instrument.InstrumentData
import java.io.File

/** One saved instrument report of the Facebook SDK (crash shield, crash, thread check ...). */
class InstrumentReport(file: File) {
    private val data: InstrumentData = InstrumentData.Builder.load(file)

    /** The report's file name (what the SDK deletes it by). */
    val reportId: String = file.name

    fun isValid(): Boolean = data.isValid

    /** Deletes the report file once it was posted. */
    fun clear() {
        data.clear()
    }

    /** The SDK's order of reports (by time). */
    operator fun compareTo(other: InstrumentReport): Int = data.compareTo(other.data)

    override fun toString(): String = data.toString()
}
