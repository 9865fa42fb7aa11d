/*
 * Serializable paging request with pageSize, pageNum and userId, all required.
 */
package com.talralor.haiv2.agent.create.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreatorCharacterReq(
    val pageSize: Int,
    val pageNum: Int,
    val userId: String
): Serializable
