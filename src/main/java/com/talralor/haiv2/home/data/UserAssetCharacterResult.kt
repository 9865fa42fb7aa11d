/*
 * Serializable wrapper holding a non-null list of AgentCreateBean entries.
 */
package com.talralor.haiv2.home.data

import androidx.annotation.Keep
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import java.io.Serializable

@Keep
data class UserAssetCharacterResult(
    val userAssetCharacterList: List<AgentCreateBean>
) : Serializable
