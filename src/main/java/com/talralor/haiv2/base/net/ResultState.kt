/*
 * Declares a covariant sealed result type with an empty companion object.
 */
package com.talralor.haiv2.base.net

sealed class ResultState<out T> {
    companion object
}
