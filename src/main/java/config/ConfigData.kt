package config

import org.json.JSONObject
import java.util.Date

/** A stored set of remote config values and when they were fetched. */
class ConfigData(val configs: JSONObject, val fetchTime: Date) {
    fun toJson(): JSONObject = JSONObject().put("configs_key", configs).put("fetch_time_key", fetchTime.time)

    companion object {
        /** Reads what [toJson] wrote; throws JSONException when the configs are missing. */
        @JvmStatic
        fun fromJson(json: JSONObject): ConfigData =
            ConfigData(json.getJSONObject("configs_key"), Date(json.optLong("fetch_time_key")))
    }
}
