/*
 * Immutable serializable pair of an action type and a base agent id.
 */
package com.talralor.haiv2.home.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CharacterReportBean(
    val actionType: String,
    val baseAgentId: String
) : Serializable
