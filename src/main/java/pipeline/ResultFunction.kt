package pipeline

/** Maps one value to a result. */
interface ResultFunction {
    fun apply(param: Any?): Any?
}
