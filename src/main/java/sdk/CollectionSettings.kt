package sdk

import com.facebook.FacebookSdk

/** Whether the app lets the Facebook SDK log its events (and so send reports) on its own. */
object CollectionSettings {
    @JvmStatic
    fun isEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
