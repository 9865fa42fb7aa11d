/*
 * Pairs an original Uri with a compressed path and key, all mutable.
 */
package com.talralor.haiv2.create.data

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class ImgInfo(
    var originPath: Uri? = null,
    var compressPath: String? = null,
    var key: String? = null
)
