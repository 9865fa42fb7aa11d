/*
 * Subscription pricing kept as nullable strings, with an optional list of Config entries.
 */
package com.talralor.haiv2.pay.wallet

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SubscribeItem(
    val monthPrice: String?,
    val totalPrice: String?,
    val disCountTotalPrice: String?,
    val configList: List<Config>?
) : Serializable
