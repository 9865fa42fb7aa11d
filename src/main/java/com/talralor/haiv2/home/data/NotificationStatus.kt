/*
 * Serializable unread-notification state with one flag and two counts, each possibly null.
 */
package com.talralor.haiv2.home.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NotificationStatus(
    val isUnRead: Boolean?,
    val toAllUnReadCount: Int?,
    val toCreatorUnReadCount: Int?
) : Serializable
