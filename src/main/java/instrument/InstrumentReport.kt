package instrument

import com.facebook.internal.instrument.InstrumentData
import java.io.File

/** One saved instrument report of the Facebook SDK (crash shield, crash, thread check ...). */
class InstrumentReport(file: File) {
    private val data: InstrumentData = InstrumentData.Builder.load(file)

    fun isValid(): Boolean = data.isValid

    /** Deletes the report file once it was posted. */
    fun clear() {
        data.clear()
    }

    override fun toString(): String = data.toString()
}
