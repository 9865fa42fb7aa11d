/*
 * Serializable result pairing a nullable AgentCreateBean list with user details held in var
 * fields, so they can be changed after construction.
 */
package com.talralor.haiv2.home.data

import androidx.annotation.Keep
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.follow.CreatorData
import java.io.Serializable

/**
 * Only the list is required; followStatus and blockStatus default to 0 and the rest to null.
 */
@Keep
data class UserCharacterResult(
    val userCharacterList: List<AgentCreateBean>?,
    var userId: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var followStatus: Int? = 0,
    var blockStatus: Int? = 0,
    var lockTips: String? = null,
    var creatorData: CreatorData? = null

) : Serializable
