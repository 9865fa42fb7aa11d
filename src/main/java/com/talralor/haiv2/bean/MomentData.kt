/*
 * Moment list for one user, carrying that user's id, name and avatar, all optional.
 */
package com.talralor.haiv2.bean

import androidx.annotation.Keep
import com.talralor.haiv2.home.story.StoryItemBean

@Keep
data class MomentData(
    val momentList: List<StoryItemBean>? = null,
    val userId: String? = null,
    val userName: String? = null,
    val userAvatar: String? = null
)
