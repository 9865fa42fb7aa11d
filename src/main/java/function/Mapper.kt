package function

/** Turns a future's result into the value of the future chained on it. */
fun interface Mapper {
    fun apply(input: Any?): Any?
}
