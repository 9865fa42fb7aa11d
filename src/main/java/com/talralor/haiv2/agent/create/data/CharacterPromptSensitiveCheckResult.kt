/*
 * Serializable result pairing a nullable filter flag with nullable caution text.
 */
package com.talralor.haiv2.agent.create.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CharacterPromptSensitiveCheckResult(
    val filter: Boolean?,
    val caution: String?
) : Serializable
