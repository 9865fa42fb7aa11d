package sdkinternal

import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONArray
import java.util.concurrent.ConcurrentLinkedQueue

/** The app's settings from the Facebook server, as the SDK's app-event features read them. */
class FetchedSettings(
    /** The standard parameters kept in protected mode. */
    @JvmField val paramRules: JSONArray?,
    /** The event names never sent. */
    @JvmField val blockedEvents: JSONArray?,
    /** Events whose names are redacted: objects of a key and the names under it. */
    @JvmField val redactedEvents: JSONArray?,
    /** Sensitive parameters: objects of an event name (or the default key) and its parameters. */
    @JvmField val sensitiveParams: JSONArray?,
)

/** Loads the app's settings from the Facebook server; the callbacks waiting for them are told once loaded. */
object SettingsManager {
    @JvmField
    val callbacks = ConcurrentLinkedQueue<FetchedAppSettingsManager.FetchedAppSettingsCallback>()

    /** Hands every waiting callback to the settings load (which starts it if it hasn't run). */
    @JvmStatic
    fun loadAsync() {
        while (true) {
            val callback = callbacks.poll() ?: break
            FetchedAppSettingsManager.getAppSettingsAsync(callback)
        }
    }

    /** The settings of the app, fetched now when not cached or when forced; null when none could be had. */
    @JvmStatic
    fun getSettings(applicationId: String, forceRequery: Boolean): FetchedSettings? {
        val settings = FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery) ?: return null
        return FetchedSettings(
            settings.protectedModeStandardParamsSetting,
            settings.blocklistEvents,
            settings.redactedEvents,
            settings.sensitiveParams,
        )
    }
}
