package app.codec

import app.player.AudioPlayer
import app.player.PlayerCallback
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.CallHelper

/**
 * Receives the audio player's state codes (2 loading, 3 playing, 4 paused, 6 ended). Built around
 * a caller's callback it forwards everything; built for a chat message it drives that message's
 * audio state (kind 2) or, for a reply spoken in a call (kind 0 from a URL, kind 1 from Base64
 * audio), the call's speaking and listening turns.
 */
class PlayerCallbackAdapter private constructor(
    val viewModel: AgentChatViewModel?,
    val msgId: String?,
    val callback: PlayerCallback?,
    val kind: Int
) : PlayerCallback {

    constructor(player: AudioPlayer, callback: PlayerCallback?) : this(null, null, callback, FORWARD)

    constructor(viewModel: AgentChatViewModel, msgId: String?, kind: Int) : this(viewModel, msgId, null, kind)

    override fun onProgress(current: Int, total: Int) {
        if (kind == FORWARD) {
            callback?.onProgress(current, total)
        }
    }

    override fun onStateChanged(i: Int) {
        when (kind) {
            FORWARD -> callback?.onStateChanged(i)
            // The message's audio state uses the player's codes.
            2 -> viewModel!!.updateAudioState(i, msgId)
            else -> {
                val callHelper = CallHelper.instance
                // The character speaks while its reply plays; once it ends the user's turn
                // starts, unless the call has ended meanwhile.
                if (i == 3) {
                    callHelper.onSpeaking()
                } else if (i == 6 && callHelper.status != CallHelper.Status.idle) {
                    callHelper.onListening()
                }
            }
        }
    }

    private companion object {
        const val FORWARD = -1
    }
}
