/*
 * Serializable character entry: agent id, name, avatar and lock flag, all nullable.
 */
package com.talralor.haiv2.home.story.ifstory

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Character(
    val baseAgentId: String?,
    val name: String?,
    val avatar: String?,
    val isLock: Boolean?
): Serializable
