/*
 * Wraps a single path string; @Keep retains it through code shrinking.
 */
package com.talralor.haiv2.create.data

import androidx.annotation.Keep

@Keep
data class Url(
    val path: String
)
