package config

/**
 * Build information and switches of this build. A switch is off unless the system property of the
 * same name is "true" (a test or a run sets it).
 */
object AppConfig {
    /** The version this build shows. */
    @JvmField
    val BUILD_INFO = "2.8.13"

    @JvmStatic
    fun getBoolean(key: String): Boolean = java.lang.Boolean.getBoolean(key)
}
