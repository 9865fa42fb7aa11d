/*
 * Serializable wrapper for a non-null AgentCreateBean list under the userCharacterList property.
 */
package com.talralor.haiv2.home.data

import androidx.annotation.Keep
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import java.io.Serializable

@Keep
data class UserCreateCharacterResult(
    val userCharacterList: List<AgentCreateBean>
) : Serializable
