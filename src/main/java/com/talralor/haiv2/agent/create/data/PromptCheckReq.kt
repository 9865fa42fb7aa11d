/*
 * Serializable request wrapping one required text string.
 */
package com.talralor.haiv2.agent.create.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PromptCheckReq(
    val text: String
) : Serializable
