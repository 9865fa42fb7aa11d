package filters

import sdk.SdkConfig
import sdkinternal.SettingsManager

/**
 * Sensitive parameters kept out of app events: [restrictedEvents] those of every event (the
 * settings' default entry), [restrictedParams] those of single events ([load] reads them from
 * the app's settings); used while [enabled].
 */
object ParameterRestrictor {
    private const val DEFAULT_KEY = "_MTSDK_Default_"

    @JvmField
    var restrictedEvents: HashSet<String>? = null

    @JvmField
    var restrictedParams: HashMap<String, HashSet<String>>? = null

    @JvmField
    var enabled = false

    @JvmStatic
    fun load() {
        val settings = SettingsManager.getSettings(SdkConfig.getApplicationId(), false) ?: return
        val all = keyedSets(settings.sensitiveParams)
        restrictedEvents = all.remove(DEFAULT_KEY) ?: HashSet()
        restrictedParams = all
    }
}
