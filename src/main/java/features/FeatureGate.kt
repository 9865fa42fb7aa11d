package features

import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

/**
 * Told whether a Facebook SDK feature is on for this app (a FeatureManager callback: the
 * answer is handed on to onFeatureChecked).
 */
interface FeatureCallback : FeatureManager.Callback {
    fun onFeatureChecked(param: Boolean)

    override fun onCompleted(enabled: Boolean) {
        onFeatureChecked(enabled)
    }
}

/** The Facebook SDK's feature switches (from the app's settings on the server). */
object FeatureGate {
    @JvmStatic
    fun isEnabled(feature: FeatureManager.Feature): Boolean = FeatureManager.isEnabled(feature)
}

object SdkUtils {
    /** Data processing is restricted for this user (no reports are sent then). */
    @JvmStatic
    fun isRestricted(): Boolean = Utility.isDataProcessingRestricted
}

/**
 * The report files of one kind in the reports folder: 0 crash reports, 1 thread checks, 2 crash
 * shield reports, 3 ANR reports, 4 error reports, other kinds exception analyses.
 */
class ReportFileFilter(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean {
        val prefix = when (kind) {
            0 -> InstrumentUtility.CRASH_REPORT_PREFIX
            1 -> InstrumentUtility.THREAD_CHECK_PREFIX
            2 -> InstrumentUtility.CRASH_SHIELD_PREFIX
            3 -> InstrumentUtility.ANR_REPORT_PREFIX
            4 -> InstrumentUtility.ERROR_REPORT_PREFIX
            else -> InstrumentUtility.ANALYSIS_REPORT_PREFIX
        }
        return Regex("^" + Regex.escape(prefix) + "[0-9]+\\.json$").matches(name)
    }
}
