/*
 * Pairs an id and purchase token with an optional transaction id.
 */
package com.talralor.haiv2.pay.wallet

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DiamondCheckItem(
    val id: Int,
    val transcationId: String?,
    val purchaseToken: String,
) : Serializable
