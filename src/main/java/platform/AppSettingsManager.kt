package platform

import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager

/** The Facebook app settings fetched for an application id (the SDK's cache). */
object AppSettingsManager {

    /** The dialog configurations of the app's settings, by action and then by feature name. */
    class AppSettings(val settings: FetchedAppSettings) {
        val dialogConfigs: Map<String, Map<String, FetchedAppSettings.DialogFeatureConfig>>
            get() = settings.dialogConfigurations
    }

    /** The cached settings of applicationId, or null when none were fetched yet. */
    @JvmStatic
    fun getAppSettings(applicationId: String): AppSettings? =
        FetchedAppSettingsManager.getAppSettingsWithoutQuery(applicationId)?.let { AppSettings(it) }
}
