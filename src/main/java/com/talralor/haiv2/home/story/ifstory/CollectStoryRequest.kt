/*
 * Serializable request pairing a story id with its desired collected state.
 */
package com.talralor.haiv2.home.story.ifstory

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CollectStoryRequest(
    val storyId: Int,
    val isCollected: Boolean
): Serializable
