/*
 * Serializable holder of agent report settings; every field is nullable, so absent values need
 * handling.
 */
package com.talralor.haiv2.home.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CharacterReportConfigResult(
    val agentId: String?,
    val charType: String?,
    val nsfwRemainTime: Int?,
    val waitRemainTime: Int?,
    val waitImageUrl: String?
) : Serializable
