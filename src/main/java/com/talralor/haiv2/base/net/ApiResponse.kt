/*
 * Holds a server reply's status code, message and payload, and treats code 200 as success.
 */
package com.talralor.haiv2.base.net

import androidx.annotation.Keep

@Keep
data class ApiResponse<T>(
    val code: Int, val msg: String, val data: T
) {
    val responseCode get() = code
    val responseData get() = data
    val responseMsg get() = msg
    fun isSucces() = code == 200
}
