package filters

import com.facebook.appevents.integrity.MACARuleMatchingManager

/** Matching of app-event parameters against the server's rules: [start] turns the SDK's matching on. */
object RuleFilter {
    @JvmField
    var enabled = false

    @JvmStatic
    fun start() {
        MACARuleMatchingManager.enable()
    }
}
