package functional

/** Maps one value to another. */
interface ValueMapper {
    fun apply(input: Any?): Any?
}
