/*
 * Holds like, share and steal counts as text plus an Int like flag.
 */
package com.talralor.haiv2.home.character

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ActionData(
    val likeNum: String,
    val shareNum: String,
    val stealNum: String,
    val isLike: Int,
): Serializable
