package filters

import org.json.JSONArray
import sdk.SdkConfig
import sdkinternal.SettingsManager

/**
 * Redacted app events: [entries] maps a replacement name to the event names sent under it, as
 * the app's settings give them ([load]); used while [enabled].
 */
object EventDeduplicator {
    @JvmField
    val entries = HashMap<String, HashSet<String>>()

    @JvmField
    var enabled = false

    @JvmStatic
    fun load() {
        val settings = SettingsManager.getSettings(SdkConfig.getApplicationId(), false) ?: return
        entries.clear()
        entries.putAll(keyedSets(settings.redactedEvents))
    }
}

/** The {key, value: [names]} objects of a settings array as a map of key to names. */
internal fun keyedSets(array: JSONArray?): HashMap<String, HashSet<String>> {
    val result = HashMap<String, HashSet<String>>()
    if (array == null) return result
    for (i in 0 until array.length()) {
        val entry = array.optJSONObject(i) ?: continue
        val key = entry.optString("key")
        val values = entry.optJSONArray("value") ?: continue
        val names = HashSet<String>()
        for (j in 0 until values.length()) {
            names.add(values.getString(j))
        }
        if (key.isNotEmpty()) result[key] = names
    }
    return result
}
