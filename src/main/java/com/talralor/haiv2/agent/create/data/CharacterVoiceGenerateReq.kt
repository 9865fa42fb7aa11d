/*
 * Serializable request carrying two required strings: initialMessage and name.
 */
package com.talralor.haiv2.agent.create.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CharacterVoiceGenerateReq(
    val initialMessage: String,
    val name: String
) : Serializable
