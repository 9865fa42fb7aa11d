/*
 * Serializable wrapper around a single prompt string that may be null.
 */
package com.talralor.haiv2.agent.create.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreateCharacterPromptResult(
    val prompt: String?
): Serializable
