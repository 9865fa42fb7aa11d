package sdkcore

import com.facebook.FacebookSdk

/** The user's SDK settings: [autoLogSetting] is whether app events are logged automatically. */
object AppSettings {
    @JvmStatic
    val instance: AppSettings get() = this

    /** Whether the settings can be read: the SDK must be initialised first. */
    fun initialize() {
        check(FacebookSdk.isInitialized()) { "The Facebook SDK has not been initialized" }
    }

    @JvmField
    val autoLogSetting = Setting()

    class Setting {
        fun getValue(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
    }
}
