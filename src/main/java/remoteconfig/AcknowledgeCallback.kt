package remoteconfig

import app.assets.BillingFlowLauncher
import app.assets.PurchaseResultHandler
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Told how acknowledging a Play purchase went. Kind 7 (a subscription): once Play has the
 * acknowledgement, the purchase goes on as acknowledged (code 4), to be confirmed with the server.
 */
class AcknowledgeCallback(
    private val helper: BillingFlowLauncher,
    private val kind: Int,
    private val purchase: Purchase
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        when (kind) {
            7 -> if (billingResult.responseCode == 0) {
                helper.purchaseResultListener.onPurchaseResult(4, purchase)
            }
        }
    }
}
