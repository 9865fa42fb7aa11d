package app.dispatch3

/** A screen part that redraws itself from each value its observed data publishes (SwitchCallback kind 0). */
interface ProfileHost {
    fun update(value: Any?)
}
