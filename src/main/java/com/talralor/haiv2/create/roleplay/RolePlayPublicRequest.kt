/*
 * Carries publish settings for an existing role play: visibility, media, user character, optional
 * filter and comment.
 */
package com.talralor.haiv2.create.roleplay

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RolePlayPublicRequest(
    val momentId: Long,
    val bgmUrl: String,
    val imageUrl: String,
    val roleplayId: Int,
    val userCharacter: String,
    val isPublic: Boolean,
    val filterId: String? = null,
    val comment: String? = null
) : Serializable
