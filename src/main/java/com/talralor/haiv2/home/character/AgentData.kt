/*
 * Describes one agent character's profile, images, lists and links to creator and follow data,
 * with every field nullable so partly filled records still construct. Serializing it also
 * serializes the nested CreatorData and AgentFollowData, so both must be Serializable. Only
 * intimacyLevel is a var, so it can change after construction, which also changes equals and
 * hashCode.
 */
package com.talralor.haiv2.home.character

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AgentData(
    val agentBaseId: String?,
    val agentId: String?,
    val gender: String?,
    val name: String?,
    val bloodType: String?,
    val description: String?,
    val height: Int?,
    val interest: List<String>?,
    val birthday: String?,
    val job: List<String>?,
    val measurements: List<String>?,
    val tags: List<String>?,
    val weight: Int?,
    val zodiacSign: String?,
    val welcomeCorpus: String?,
    val isRelated: Boolean?,
    val isLike: Boolean?,
    val introAudio: String?,
    val avatar: String?,
    val bgImage: String?,
    val biography: String?,
    val charImages: List<String>?,
    val labels: List<String>?,
    val charType: String?,
    val typeTag: String?,
    val storyId: Int?,
    val creatorData: CreatorData?,
    val agentFollowData: AgentFollowData?,
    var intimacyLevel: String?,
    val basicInformation: String?,
    val personalityTraits: String?,
    val relationshipWithUser: String?
) : Serializable
