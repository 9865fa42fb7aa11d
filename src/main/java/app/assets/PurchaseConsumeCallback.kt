/*
 * Forwards a successful consume to the purchase result handler. When the response code is 0 (OK),
 * it reports the purchase with code 6; any other code is dropped without logging.
 */
package app.assets

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase

/**
 * consume purchase records impl
 *
 */
class PurchaseConsumeCallback(
    private val helper: BillingFlowLauncher,
    private val purchase: Purchase
) : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == 0) {
            (helper.purchaseResultListener as PurchaseResultHandler).onPurchaseResult(
                6,
                purchase
            )
        }
    }
}
