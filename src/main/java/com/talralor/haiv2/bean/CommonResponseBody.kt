/*
 * Data returned by a request, carrying a success flag, any rejected images and the diamond
 * balance.
 */
package com.talralor.haiv2.bean

import androidx.annotation.Keep
import com.talralor.haiv2.create.data.ErrorImgPath

@Keep
data class CommonResponseBody(
    val success: Boolean = true,
    val invalid_images: List<ErrorImgPath>? = null,
    val diamondBalance: Int = 0
)
