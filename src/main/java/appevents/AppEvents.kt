package appevents

/** The app-events logger's state: whether the activate-app event is already scheduled. */
object AppEvents {
    @JvmStatic
    val instance: AppEvents get() = this

    @JvmField
    var isScheduled = false
}
