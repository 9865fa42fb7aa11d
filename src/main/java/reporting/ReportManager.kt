package reporting

import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager

/** Restrictive-data filtering of app events: [start] turns the SDK's filter on. */
object ReportManager {
    @JvmField
    var enabled = false

    @JvmStatic
    fun start() {
        RestrictiveDataManager.enable()
    }
}
