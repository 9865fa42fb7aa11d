package androidx.camera.core.impl

/**
 * Builds one capture request: template [c], whether it uses the repeating surface [f], its options
 * and the callbacks told about it; [d] builds it.
 */
class u_2 {
    @JvmField
    var c = 1

    @JvmField
    var f = false

    val options = LinkedHashMap<Any, Any?>()
    val callbacks = ArrayList<Any>()

    fun c(config: Map<*, *>) {
        for ((key, value) in config) {
            if (key != null) options[key] = value
        }
    }

    fun b(callback: Any) {
        callbacks.add(callback)
    }

    fun d(): Request = Request(c, f, LinkedHashMap(options), ArrayList(callbacks))

    class Request(val templateType: Int, val useRepeatingSurface: Boolean, val options: Map<Any, Any?>, val callbacks: List<Any>)
}
