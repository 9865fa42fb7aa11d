/*
 * Voice call settings kept by @Keep: a nullable enable flag and avatar string.
 */
package com.talralor.haiv2.chat.data

import androidx.annotation.Keep

@Keep
data class VoiceCall(
    val isEnable: Boolean?,
    val avatar: String?,
)
