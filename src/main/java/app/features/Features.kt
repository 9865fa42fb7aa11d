package app.features

/** Told whether logging of one feature is switched on. */
interface BooleanCallback {
    fun setLoggable(enabled: Boolean)
}

/** Which keyed features are switched on. */
object FeatureSwitches {
    private val enabled = HashSet<String>()

    @JvmStatic
    @Synchronized
    fun setEnabled(key: String?, on: Boolean) {
        if (key == null) return
        if (on) enabled.add(key) else enabled.remove(key)
    }

    @JvmStatic
    @Synchronized
    fun isEnabled(key: String): Boolean = enabled.contains(key)
}
