/*
 * Bundles the nullable subscription items for the free tier and each monthly or annual plan, plus
 * a mutable remaining discount time.
 */
package com.talralor.haiv2.pay.wallet

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SubscribeOptions(
    val free: SubscribeItem?,
    val haiPlusMonth: SubscribeItem?,
    val haiDeluxeMonth: SubscribeItem?,
    val haiPlusAnnual: SubscribeItem?,
    val haiDeluxeAnnual: SubscribeItem?,
    var discountRemainTime: Long?
) : Serializable
