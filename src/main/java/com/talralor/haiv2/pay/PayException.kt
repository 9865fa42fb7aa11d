/*
 * Exception subclass taking a required message and an optional cause, which defaults to null.
 */
package com.talralor.haiv2.pay

class PayException(message: String, cause: Throwable? = null) : Exception(message, cause)
