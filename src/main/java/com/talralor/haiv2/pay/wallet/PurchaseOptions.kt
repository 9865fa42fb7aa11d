/*
 * Groups purchase item lists by shop; the two daily free lists are non-null, the shop lists
 * nullable.
 */
package com.talralor.haiv2.pay.wallet

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PurchaseOptions(
    val diamondShop: List<PurchaseItem>?,
    val resourceShop: List<PurchaseItem>?,
    val no_plus_daily_free: List<PurchaseItem>,
    val plus_daily_free: List<PurchaseItem>,
) : Serializable
