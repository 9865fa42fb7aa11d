package functional

/** Takes one value. */
interface ValueConsumer {
    fun accept(target: Any?)
}
