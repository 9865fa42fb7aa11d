/*
 * Declares three states, gray, blue and golden, in that ordinal order.
 */
package com.talralor.haiv2.pay.wallet

enum class ItemState {
    gray,
    blue,
    golden
}
