/*
 * Holds one story chat list entry as a serializable value; every field may be null, and only
 * isCollected can change.
 */
package com.talralor.haiv2.roleplay

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StoryPlayChatListItem(
    val storyId: Int?,
    val userStoryId: Int?,
    val storyTitle: String?,
    val imageUrl: String?,
    val lastMessage: String?,
    var isCollected: Boolean?
) : Serializable
