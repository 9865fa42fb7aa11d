package preferences

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Preferences that can be changed until they are frozen: preferencesMap holds each key's value;
 * set() stores a value (a set is stored as an unmodifiable copy); a frozen instance refuses
 * changes (ensureMutable throws).
 */
class MutablePreferences(
    val preferencesMap: MutableMap<PreferencesKey, Any>,
    startFrozen: Boolean
) : Preferences() {
    private val frozen = AtomicBoolean(startFrozen)

    constructor(startFrozen: Boolean) : this(LinkedHashMap(), startFrozen)

    fun ensureMutable() {
        check(!frozen.get()) { "Do mutate preferences once returned to DataStore." }
    }

    operator fun set(key: PreferencesKey, value: Any?) {
        ensureMutable()
        when (value) {
            null -> preferencesMap.remove(key)
            is Set<*> -> preferencesMap[key] = Collections.unmodifiableSet(value.toSet())
            else -> preferencesMap[key] = value
        }
    }
}
