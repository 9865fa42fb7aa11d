/*
 * Serializable character list with a wait time that defaults to zero and an optional image URL.
 */
package com.talralor.haiv2.home.character

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CharacterDatas(
    val characterDatas: List<CharacterData>?,
    val waitRemainTime: Int = 0,
    val waitImageUrl: String?,
) : Serializable
