package com.talralor.haiv2.base.net

import androidx.annotation.Keep

/**
 * The {code, msg, data} envelope of the Rx-style API calls, the same shape as ApiResponse. Only
 * code 200 is success; the other codes (6000, 6100, 6101, 9002, 40004 ...) carry the server's msg
 * and, where the caller reads it, data.
 */
@Keep
class BaseResult<T>(val code: Int, val msg: String?, val data: T?)
