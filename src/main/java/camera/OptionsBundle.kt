package camera

/** A camera configuration: option id -> value, in insertion order. */
class OptionsBundle {
    @JvmField
    val options = LinkedHashMap<Any?, Any?>()

    fun insertOption(option: Any?, value: Any?) {
        options[option] = value
    }

    fun retrieveOption(option: Any?): Any? = options[option]
}
