/*
 * Serializable pair of an optional agent and its optional moment list.
 */
package com.talralor.haiv2.home.character

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CharacterData(
    val agentData: AgentData?,
    val momentsDatas: List<MomentData>?
) : Serializable
