package com.talralor.haiv2.follow

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 关注列表中的用户
 */
@Keep
data class FollowUser(

    /** 用户ID - userId */
    val userId: String,

    /** 用户头像 - userAvatar */
    val userAvatar: String,

    /** 用户名 - userName */
    val userName: String,

    /** 用户类型，默认 user - userType */
    val userType: String = "user",

    /** 关注状态 - followStatus */
    var followStatus: Int
) : Serializable
