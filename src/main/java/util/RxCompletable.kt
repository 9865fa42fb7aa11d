package util

import android.app.Activity
import android.content.Context
import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.io.File
import kotlin.reflect.KClass

/**
 * Starting screens with extras; see app.rx.RxCompletable.startActivity for the request code.
 */
object RxCompletable {

    @JvmStatic
    fun startActivity(context: Context, activity: KClass<out Activity>, params: Array<out Pair<String, Any?>>, requestCode: Int) {
        app.rx.RxCompletable.startActivity(context, activity, params, requestCode)
    }

    /** The Facebook SDK's folder of saved instrument reports (null when it can't be made). */
    @JvmStatic
    fun getReportDir(): File? = InstrumentUtility.getInstrumentReportDir()

    /** Posts reports under key to the app's Graph API instruments endpoint; callback gets the answer. */
    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback?) {
        InstrumentUtility.sendReports(key, reports, callback)
    }

    /** Deletes the saved report file of that name; false when there was none. */
    @JvmStatic
    fun deleteReport(reportId: String?): Boolean = InstrumentUtility.deleteFile(reportId)
}
