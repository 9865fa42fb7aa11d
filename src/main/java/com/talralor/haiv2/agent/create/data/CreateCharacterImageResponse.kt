/*
 * Serializable response with a nullable, reassignable image list; balance defaults to -1, while
 * status and animatorProgress default to 0.
 */
package com.talralor.haiv2.agent.create.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreateCharacterImageResponse(
    var image: List<CreateCharacterImageResult>?,
    val balance: Int = -1,
    var status: Int = 0,
    var animatorProgress: Int = 0
): Serializable
