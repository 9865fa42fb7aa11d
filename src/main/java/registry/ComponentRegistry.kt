package registry

/** Components registered under a namespace (e.g. "firebase"). */
class ComponentRegistry {
    private val namespaces = HashMap<String, MutableList<Any>>()

    @Synchronized
    fun register(namespace: String, component: Any) {
        namespaces.getOrPut(namespace) { ArrayList() }.add(component)
    }

    /** The components of [namespace], in registration order (empty when none). */
    @Synchronized
    fun forNamespace(namespace: String): List<Any> = ArrayList(namespaces[namespace] ?: emptyList())
}
