/*
 * Serializable response holding a single required introAudio string.
 */
package com.talralor.haiv2.agent.create.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CharacterVoiceGenerateResponse(
    val introAudio: String
) : Serializable
