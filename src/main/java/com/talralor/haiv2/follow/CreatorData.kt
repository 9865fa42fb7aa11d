package com.talralor.haiv2.follow

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 主播数据类,实现序列化接口Serializable
 * */
@Keep
data class CreatorData(

    /** 喜欢的数量 - likeNum */
    var likeNum: String = "",

    /** 关注的数量 - followeeNum */
    var followeeNum: String = "",

    /** 粉丝数量 - fansNum */
    val fansNum: String = ""
) : Serializable
