/*
 * Holds one story's fields as nullable values; every property is read-only except curChapterNum
 * and isCollected, which can be changed in place.
 */
package com.talralor.haiv2.home.story.ifstory

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Story(
    val storyId: Int?,
    val storyTitle: String?,
    val storySubtitle: String?,
    val storyLogline: String?,
    val storyTags: List<String>?,
    var curChapterNum: Int?,
    val chapterInfo: List<ChapterInfo>?,
    val imageUrl: String?,
    val introAudio: String?,
    val bgmUrl: String?,
    val characterList: List<Character>?,
    var isCollected: Boolean?,
    val isCompleted: Boolean?
) : Serializable
