package com.talralor.haiv2.chat.data

import androidx.annotation.Keep

import java.io.Serializable

/*
 * 聊天页面图片发送配置
 */
@Keep
data class Photo(
    val isEnable: Boolean?,
) : Serializable
