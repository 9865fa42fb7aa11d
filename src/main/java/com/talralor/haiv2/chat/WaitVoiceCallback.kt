package com.talralor.haiv2.chat

import android.util.Log
import app.player.PlayerCallback

/**
 * Follows the waiting sound a new call plays while the character picks up (kind 0): its end is
 * only logged, the call goes on when the character's first words arrive.
 */
class WaitVoiceCallback(
    private val impl: ChatVideoCallImpl,
    private val kind: Int
) : PlayerCallback {

    override fun onProgress(current: Int, total: Int) {}

    override fun onStateChanged(i: Int) {
        // 6 is the player's "ended" state.
        if (kind == 0 && i == 6) {
            Log.d(impl.tag, "onCreate: play waitting finish")
        }
    }
}
