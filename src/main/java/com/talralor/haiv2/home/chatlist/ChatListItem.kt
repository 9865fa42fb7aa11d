/*
 * Serializable record for one chat list row; each property is read from the JSON key named in its
 * @JsonKey and may be null, and @Keep keeps the class through code shrinking. Only lastMessage is
 * var, so it can be changed in place.
 */
package com.talralor.haiv2.home.chatlist

import androidx.annotation.Keep
import annotation.JsonKey
import java.io.Serializable

@Keep
data class ChatListItem(
    @JsonKey("agentId") val agentId: String?,
    @JsonKey("agentBaseId") val agentBaseId: String?,
    @JsonKey("name") val name: String?,
    @JsonKey("avatar") val avatar: String?,
    @JsonKey("messageType") val messageType: String?,
    @JsonKey("lastMessage") var lastMessage: String?,
    @JsonKey("lastMessageTime") val lastMessageTime: Long?,
    @JsonKey("unreadCount") val unreadCount: Int?,
    @JsonKey("typeTag") val typeTag: String?,
) : Serializable
