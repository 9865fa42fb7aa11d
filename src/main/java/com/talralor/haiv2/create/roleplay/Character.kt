/*
 * Serializable text fields for one roleplay character; @Keep stops code shrinking from renaming or
 * removing them.
 */
package com.talralor.haiv2.create.roleplay

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Character(
    val name: String,
    val charDescInImage: String,
    val briefSetting: String,
    val detailsSetting: String,
    val speakingStyle: String,
    val greeting: String,
) : Serializable
