package preferences

/** The key of one preference: its name (two keys of the same name are the same key). */
class PreferencesKey(val name: String) {
    override fun equals(other: Any?): Boolean = other is PreferencesKey && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
