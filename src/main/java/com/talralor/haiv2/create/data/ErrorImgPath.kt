/*
 * Holds an image path and an optional reason, both defaulting to null.
 */
package com.talralor.haiv2.create.data

import androidx.annotation.Keep

@Keep
data class ErrorImgPath(
    val path: String? = null,
    val reason: String? = null
)
