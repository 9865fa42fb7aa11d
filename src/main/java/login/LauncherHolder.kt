package login

/** Holds the activity-result launcher of a pending login, until its result arrives. */
class LauncherHolder {
    @JvmField
    var launcher: Any? = null
}
