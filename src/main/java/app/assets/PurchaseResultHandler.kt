package app.assets

import com.android.billingclient.api.Purchase

/**
 * Told how a purchase went: the response code (including the client's own codes such as 4 for an
 * acknowledged and 6 for a consumed purchase) and the purchase.
 */
interface PurchaseResultHandler {
    fun onPurchaseResult(responseCode: Int, purchase: Purchase)
}
