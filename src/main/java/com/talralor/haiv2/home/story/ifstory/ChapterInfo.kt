/*
 * Serializable pair of nullable chapter title and logline, kept by @Keep.
 */
package com.talralor.haiv2.home.story.ifstory

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChapterInfo(
    val chapterTitle: String?,
    val chapterLogline: String?
): Serializable
