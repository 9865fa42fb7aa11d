package keyvalue

/** Custom keys and values attached to crash reports. */
class KeyValueStore(val maxEntries: Int) {
    val keyValues = HashMap<String, String>()

    /** Sets a key; a new key beyond [maxEntries] is dropped. False when nothing changed. */
    @Synchronized
    fun set(key: String, value: String): Boolean {
        if (keyValues[key] == value) return false
        if (!keyValues.containsKey(key) && keyValues.size >= maxEntries) return false
        keyValues[key] = value
        return true
    }
}
