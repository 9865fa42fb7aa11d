/*
 * A value record pairing a like flag with a string id.
 */
package character

data class CharacterSwipeEvent(val like: Boolean, val chardId: String)
