/*
 * Pairs an Int follow status with a fan count kept as text.
 */
package com.talralor.haiv2.home.character

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AgentFollowData(
    val followStatus: Int,
    val fansNum: String
): Serializable
