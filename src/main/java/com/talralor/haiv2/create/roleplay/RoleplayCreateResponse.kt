/*
 * Describes a created role play: its id, text fields, characters, a list of greetings per string
 * key, and a numeric status.
 */
package com.talralor.haiv2.create.roleplay

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RoleplayCreateResponse(
    val roleplayId: Int,
    val name: String,
    val theme: String,
    val imageDesc: String,
    val briefBackground: String,
    val detailsBackground: String,
    val characters: List<Character>,
    val greetings: Map<String, List<String>>,
    val status: Int
) : Serializable
