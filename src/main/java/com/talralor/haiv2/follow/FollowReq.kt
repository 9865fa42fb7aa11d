package com.talralor.haiv2.follow

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 关注/取消关注请求
 */
@Keep
data class FollowReq(
    /** 被关注用户ID - followUserId */
    val followUserId: String,
    /** 被关注用户类型 - followUserType */
    val followUserType: String,
    /** 状态 - status */
    val status: Int
) : Serializable
