package playerutil

/** One event sent to each listener of the player (the listener may be of any type). */
fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
