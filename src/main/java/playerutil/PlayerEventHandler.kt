package playerutil

import androidx.media3.common.FlagSet

/** Told once per batch of player events, with the flags of the events in the batch. */
interface PlayerEventHandler {
    fun handlePlayerEvents(listener: Any?, flags: FlagSet)
}
