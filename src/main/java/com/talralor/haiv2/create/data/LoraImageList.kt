/*
 * Groups a list of Url entries under one type string.
 */
package com.talralor.haiv2.create.data

import androidx.annotation.Keep

@Keep
data class LoraImageList(
    val images: List<Url>,
    val type: String
)
