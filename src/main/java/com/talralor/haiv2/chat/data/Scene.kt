package com.talralor.haiv2.chat.data

import androidx.annotation.Keep

import java.io.Serializable

/*
 * 聊天页面场景发送配置
 */
@Keep
data class Scene(
    val sceneList: List<String>?,
    val isEnable: Boolean?,
    val isHighlight: Boolean?,
    val aboutSceneImage: String?,
) : Serializable
