/*
 * Describes one purchase option; every field has a default, allowing no-argument construction.
 */
package com.talralor.haiv2.pay.wallet

import androidx.annotation.Keep
import java.io.Serializable

/**
 * isToday is the only mutable field; id and type default to -1.
 */
@Keep
data class PurchaseItem(
    val id: Int = -1,
    val type: Int = -1,
    val name: String = "",
    val amount: Int = 0,
    val resourceAmount: Int = 0,
    val price: Double = 0.0,
    val imageUrl: String = "",
    val productId: String = "",
    val extraAmount: Int = 0,
    val isBestValue: Int = 0, // 用于标记价值超值的支付选项
    var isToday: Boolean = false,
    val description: String? = null,
) : Serializable
