/*
 * Describes a shared roleplay: who shared it, its name and messages, plus mutable isExpanded and
 * preH, which start false and zero.
 */
package com.talralor.haiv2.roleplay

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ShareRolePlayItem(
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val userCharacter: String,
    val roleplayName: String,
    val sharedRoleplayMessages: List<SharedRolePlayMessage>,

    var isExpanded: Boolean = false,
    var preH: Int = 0
) : Serializable
