/*
 * Describes one message of a shared roleplay: its id, content, sender, content type and character.
 */
package com.talralor.haiv2.roleplay

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SharedRolePlayMessage(
    val messageId: String,
    val content: String,
    val messageFrom: String,
    val contentType: String,
    val character: String
) : Serializable
