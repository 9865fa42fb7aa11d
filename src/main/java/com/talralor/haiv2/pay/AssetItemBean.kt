/*
 * Serializable, @Keep pair of asset counts: a total and the current balance.
 */
package com.talralor.haiv2.pay

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AssetItemBean(
    val total: Int,
    val balance: Int
) : Serializable
