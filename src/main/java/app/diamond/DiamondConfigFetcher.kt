/*
 * Creates a PayApi2 service from ApiFactory and returns its getDiscountRemain result.
 */
package app.diamond

import network.ApiFactory
import app.assets.PayApi2

object DiamondConfigFetcher {
    suspend fun fetch() = ApiFactory.getInstance().create(PayApi2::class.java).getDiscountRemain()
}
