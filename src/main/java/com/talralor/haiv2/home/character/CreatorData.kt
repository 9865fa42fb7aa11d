/*
 * Serializable creator record holding a non-null user id, avatar and name.
 */
package com.talralor.haiv2.home.character

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreatorData(
    val userId: String,
    val userAvatar: String,
    val userName: String
) : Serializable
