/*
 * Holds one moment record as an immutable value: who posted it, the base agent, user and generated
 * content, media links, status flags and timestamps, plus nested roleplay and action data.
 * Equality, hashing and copy come from every constructor field.
 */
package com.talralor.haiv2.home.character

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class or its fields.
 */
@Keep
data class MomentData(
    val id: Int,
    val parentMomentId: Int,
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val baseAgentId: String,
    val baseAgentName: String,
    val baseAgentAvatar: String,
    val type: String,
    val from: String,
    val tags: String,
    val userContent: String,
    val gptContent: String,
    val voiceUrl: String,
    val bgmUrl: String,
    val imageUrl: String,
    val filterId: String,
    val clothIds: String,
    val userSelected: Boolean,
    val agents: Any?,
    val day: String,
    val extra: String,
    val fixLoc: Int,
    val createdAt: String,
    val updatedAt: String,
    val isDelete: Boolean,
    val status: Int,
    val roleplayData: RoleplayData,
    val actionData: ActionData
) : Serializable
