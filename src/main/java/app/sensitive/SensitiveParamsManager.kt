/*
 * Builds the set of sensitive parameter names that applies by default, plus a map of such sets
 * keyed by scope, from the app settings returned for the SDK's application id. Each call to
 * loadConfig that finds settings replaces both collections, so readers of the fields see the
 * result of the latest load.
 */
package app.sensitive

import app.imageutil.AppSettingsManager
import app.imageutil.JsonUtils
import l8.Log2
import q7.SdkConfig

object SensitiveParamsManager {
    @JvmField
    var enabled = false
    @JvmField
    var defaultParams = HashSet<String>()
    @JvmField
    var scopeParams = HashMap<String, HashSet<String>>()

    fun loadConfig() {
        if (Log2.isObjectCrashing(this)) {
            return
        }
        try {
            // Missing settings leave the fields from any earlier load unchanged.
            val settings = AppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false) ?: return
            try {
                // New collections drop the entries from a previous load. If an exception occurs
                // later in the loop, the entries parsed before it are kept.
                defaultParams = HashSet()
                scopeParams = HashMap()
                val sensitiveParams = settings.sensitiveParams
                if (sensitiveParams != null && sensitiveParams.length() != 0) {
                    for (i in 0 until sensitiveParams.length()) {
                        val jsonObject = sensitiveParams.getJSONObject(i)
                        val hasKey = jsonObject.has("key")
                        val hasValue = jsonObject.has("value")
                        // Entries that lack either field are skipped.
                        if (hasKey && hasValue) {
                            val sensitiveParamsScope = jsonObject.getString("key")
                            val valueJsonArray = jsonObject.getJSONArray("value")
                            if (sensitiveParamsScope != null && valueJsonArray != null) {
                                val paramNames = JsonUtils.convertJsonArrayToHashSet(valueJsonArray)
                                if (paramNames != null) {
                                    // A repeated key replaces the earlier set. For example, two
                                    // "_MTSDK_Default_" entries leave only the second entry's
                                    // names.
                                    if (sensitiveParamsScope == "_MTSDK_Default_") {
                                        defaultParams = paramNames
                                    } else {
                                        scopeParams[sensitiveParamsScope] = paramNames
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Malformed settings are ignored.
            }
        } catch (e: Throwable) {
            Log2.handleThrowable(this, e)
        }
    }
}
