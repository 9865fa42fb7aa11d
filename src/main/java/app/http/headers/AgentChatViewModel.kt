package app.http.headers

/**
 * Builds a [Headers]: the names and values in the order added (Headers.newBuilder starts one from
 * existing headers).
 */
class AgentChatViewModel {
    @JvmField
    val namesAndValues: MutableList<String> = ArrayList(20)

    /** Adds a header; earlier values of the same name are kept. */
    fun add(name: String, value: String): AgentChatViewModel {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
        return this
    }

    fun build(): Headers = Headers(namesAndValues.toTypedArray())
}
