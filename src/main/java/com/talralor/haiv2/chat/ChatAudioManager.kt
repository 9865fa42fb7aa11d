package com.talralor.haiv2.chat

import app.player.AudioPlayer

/**
 * The one player of chat audio outside a call; stop() silences it before another player takes
 * over.
 */
class ChatAudioManager private constructor() {
    val player = AudioPlayer()

    fun stop() {
        player.stop()
    }

    companion object {
        private var instance: ChatAudioManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ChatAudioManager {
            return instance ?: ChatAudioManager().also { instance = it }
        }
    }
}
