package functions

/** A one-argument function. */
fun interface ApplyFunction {
    fun apply(input: Any?): Any?
}
