package app.tablayout

import character.CharacterStatusHelper

/**
 * Callbacks shared as values.
 */
object SharedLambdas {
    /** The "out of characters" countdown ended: ask for the cards again. */
    @JvmField
    val finishEvent: () -> Unit = { CharacterStatusHelper.requestShow() }
}
