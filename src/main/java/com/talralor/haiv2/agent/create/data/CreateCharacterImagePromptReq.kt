/*
 * Serializable request with required gender, nullable imagePrompt, and type defaulting to "image"
 * when omitted.
 */
package com.talralor.haiv2.agent.create.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreateCharacterImagePromptReq(
    val gender: String,
    val imagePrompt: String?,
    val type: String = "image"
): Serializable
