/*
 * Both fields are nullable, so a missing remaining time or percentage stays null.
 */
package com.talralor.haiv2.pay.wallet

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DiscountRemain(
    val reaminTime: Long?,
    val offPercentage: Int?,
) : Serializable
