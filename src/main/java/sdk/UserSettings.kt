package sdk

import android.content.pm.PackageManager

/** The app's Facebook SDK settings from its manifest meta-data. */
object UserSettings {
    /** Whether app events are logged automatically (meta-data com.facebook.sdk.AutoLogAppEventsEnabled, default on). */
    @JvmStatic
    fun isLoggingEnabled(): Boolean {
        val context = SdkState.getContext()
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true) ?: true
        } catch (e: PackageManager.NameNotFoundException) {
            true
        }
    }
}
