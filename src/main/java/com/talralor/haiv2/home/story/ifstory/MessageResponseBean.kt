/*
 * Serializable wrapper around a single nullable message string, kept by @Keep.
 */
package com.talralor.haiv2.home.story.ifstory

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MessageResponseBean(
    val message: String?
): Serializable
