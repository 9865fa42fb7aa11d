package check

/** State checks: a failed check throws IllegalStateException with the message. */
object CharacterFragment {
    @JvmStatic
    fun checkState(message: String, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(message)
        }
    }
}
