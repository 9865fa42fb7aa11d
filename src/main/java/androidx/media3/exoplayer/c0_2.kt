package androidx.media3.exoplayer

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import java.util.concurrent.CopyOnWriteArrayList

/** A player's hub that its components report to; [b] is the player state and its listeners. */
class c0_2(@JvmField val b: State) {

    class State {
        /** Whether silence is skipped. */
        @JvmField
        var T = false

        /** The media metadata of the current item. */
        @JvmField
        var J: MediaMetadata = MediaMetadata.EMPTY

        @JvmField
        val l = Listeners()

        /** The analytics collector told about the player's events. */
        @JvmField
        var q: Any? = null
    }

    /** The player's listeners; [l] tells each of them one event. */
    class Listeners {
        val listeners = CopyOnWriteArrayList<Player.Listener>()

        fun l(eventId: Int, event: b0_2) {
            for (listener in listeners) {
                event.invoke(listener)
            }
        }
    }
}
