/*
 * Nullable selection flag with description, kept from shrinking and Java-serializable.
 */
package com.talralor.haiv2.pay.wallet

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Config(
    val selected: Boolean?,
    val description: String?
) : Serializable
