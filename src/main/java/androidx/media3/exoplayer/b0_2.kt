package androidx.media3.exoplayer

import androidx.media3.common.Player

/** The "skip silence changed" event (event id 23) told to each player listener. */
class b0_2(@JvmField val enabled: Boolean) {
    fun invoke(listener: Player.Listener) {
        listener.onSkipSilenceEnabledChanged(enabled)
    }
}
