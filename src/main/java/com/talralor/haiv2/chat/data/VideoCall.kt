/*
 * Serializable video call settings: listening and speaking URLs plus an enable flag, all nullable.
 */
package com.talralor.haiv2.chat.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class VideoCall(
    val listeningUrl: String?,
    val speakingUrl: String?,
    val isEnable: Boolean?,
) : Serializable
