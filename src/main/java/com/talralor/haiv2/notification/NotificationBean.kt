/*
 * Serializable, @Keep record of one notification; every field is nullable, so readers must cope
 * with any value being absent.
 */
package com.talralor.haiv2.notification

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class NotificationBean(
    val type: String?,
    val title: String?,
    val content: String?,
    val imageUrl: String?,
    val redirectType: String?,
    val redirectUrl: String?,
    val baseAgentId: String?,
    val roleplayId: Int?,
    val dateTime: String?
) : Serializable
