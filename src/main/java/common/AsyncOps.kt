package common

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.io.File

/** Where the Facebook SDK keeps its instrument reports, and how they are posted. */
object AsyncOps {
    /** The reports folder (created on first use), or null when it cannot be made. */
    @JvmStatic
    fun reportDirectory(): File? = InstrumentUtility.getInstrumentReportDir()

    /** Posts reports under key (e.g. "error_reports") to the app's instruments endpoint. */
    @JvmStatic
    fun postReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) {
        InstrumentUtility.sendReports(key, reports, callback)
    }
}
