package app.codec

import kotlin.coroutines.Continuation

/**
 * A caller waiting for one image load: [continuation] is resumed with whether the load
 * succeeded.
 */
class CharacterFragment {
    var continuation: Continuation<Boolean>? = null
}
