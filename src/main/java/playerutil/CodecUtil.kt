package playerutil

import android.os.Build
import androidx.media3.common.util.Util

/** Small platform helpers of the player. */
object CodecUtil {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /** The error code in a platform diagnostics string (e.g. "..._neg_2001" gives 2001). */
    @JvmStatic
    fun errorCodeFromDiagnostics(diagnosticsInfo: String?): Int = Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticsInfo)
}
