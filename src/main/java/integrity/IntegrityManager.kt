package integrity

/** On-device integrity checks of app-event parameters: [start] turns the SDK's checks on. */
object IntegrityManager {
    @JvmField
    var enabled = false

    @JvmStatic
    fun start() {
        com.facebook.appevents.integrity.IntegrityManager.enable()
    }
}
