package app.billing

/** Class look-ups for optional libraries. */
object Reflection {
    /** The class of that name, or null when it is not on the class path. */
    @JvmStatic
    fun findClass(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    }
}
