/*
 * Serializable record for one challenge entry, with counts, reward, difficulty, status and an
 * optional list of player avatar URLs.
 */
package com.talralor.haiv2.home.story

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ChallengeItem(
    val id: Long,
    val name: String,
    val imageUrl:String,
    val playCount: Int,
    val achievement: String,
    val successRate: Int,
    val diamondReward: Int,
    val difficultyLevel: Int,
    val status: Int,
    val playUserAvatarUrls: List<String>?,
    val background: String
) : Serializable
