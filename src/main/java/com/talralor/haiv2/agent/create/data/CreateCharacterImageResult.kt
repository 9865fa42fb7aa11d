/*
 * Serializable pair of two required strings: an image path and imagePromptHailook.
 */
package com.talralor.haiv2.agent.create.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreateCharacterImageResult(
    val path: String,
    val imagePromptHailook: String
): Serializable
