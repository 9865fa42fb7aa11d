/*
 * Bundles a moment id and role-play description with optional media, agent and selection fields.
 */
package com.talralor.haiv2.create.roleplay

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only momentId and roleplayDesc are required; every other field has a default value.
 */
@Keep
data class RolePlayCreateRequest(
    val momentId: Long,
    val roleplayDesc: String,
    val type: String = "",
    val bgmUrl: String = "",
    val imageUrl: String = "",
    val agents: List<String>? = mutableListOf(),
    val userSelected: Boolean = true,
    val currRoleplayId: Int? = null
) : Serializable
