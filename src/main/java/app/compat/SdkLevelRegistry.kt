package app.compat

import android.annotation.SuppressLint
import android.os.Build
import android.os.ext.SdkExtensions

/**
 * The SDK extension levels VersionCheck looks at: [register] reads the platform's extension
 * version for one level (API 30+) and keeps it; [versionOf] gives it back (0 when not registered).
 */
object SdkLevelRegistry {
    private val versions = HashMap<Int, Int>()

    @SuppressLint("NewApi")
    @JvmStatic
    fun register(level: Int): Int {
        val version = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(level) else 0
        synchronized(versions) { versions[level] = version }
        return version
    }

    @JvmStatic
    fun versionOf(level: Int): Int = synchronized(versions) { versions[level] ?: 0 }
}
