/*
 * Serializable holder for chat-screen feature settings: scene, photo, video and voice call
 * options, plus call tips and timing values in seconds, all nullable.
 */
package com.talralor.haiv2.chat.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ChatLabels(
    val scene: Scene?,
    val photo: Photo?,
    val videoCall: VideoCall?,
    val voiceCall: VoiceCall?,
    val callTips: String?,
    val callFreeSeconds: Int?,
    val callTimeoutSeconds: Int?,
    val callSpeakWaitSeconds: Int?,
) : Serializable
