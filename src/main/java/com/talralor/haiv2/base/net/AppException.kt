/*
 * Carries an error code, a message, a log text and an optional cause, built from raw values or
 * from an Error's key and value.
 */
package com.talralor.haiv2.base.net

class AppException : Exception {
    var errCode: Int
    var errorMsg: String
    var errorLog: String?
    var throwable: Throwable?

    constructor(
        errCode: Int,
        errorMsg: String?,
        errorLog: String? = "",
        throwable: Throwable? = null,
    ) : super(errorMsg) {
        this.throwable = throwable
        this.errCode = errCode
        // A null message becomes a default text, and a null log then copies that message.
        this.errorMsg = errorMsg ?: "请求失败，请稍后再试"
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, throwable: Throwable?) : super() {
        this.errCode = error.key
        this.errorMsg = error.value
        // Without a cause the log stays null.
        this.errorLog = throwable?.message
        this.throwable = throwable
    }
}
