/*
 * Turns Google Play purchase query results into actions. History records, from the subscription
 * history query, are all consumed, and ConsumeResultLogger reports each outcome. Current
 * purchases, from the in-app query and from the client's purchase update listener, are passed to
 * the PurchaseResultHandler with a code that depends on acknowledgement.
 */
package app.assets

import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener

import app.log.AppLog

/**
 * query- purchase records impl
 *
 */
class PurchaseHistoryHandler(private val helper: BillingFlowLauncher) :
    PurchaseHistoryResponseListener, PurchasesResponseListener {
    /**
     * 06 query- purchase records result callback
     */
    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        list: List<PurchaseHistoryRecord>?
    ) {
        // The response code is not checked here; a null list consumes nothing, and each record is
        // consumed on its own.
        if (list != null) {
            for (record in list) {
                consume(record)
            }
        }
    }

    /**
     * 06 query- purchase query
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, products: List<Purchase>) {
        // A non-OK result, or the empty list the update listener passes when purchases is null,
        // produces no callback.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (products.isNotEmpty()) {
                for (p in products) {
                    // Pending and unspecified purchases are skipped; only PURCHASED ones are
                    // reported.
                    val b = p.purchaseState == Purchase.PurchaseState.PURCHASED
                    if (b) {
                        // Unacknowledged purchases are reported with code 0 and acknowledged ones
                        // with code 4.
                        if (!p.isAcknowledged) {
                            AppLog.println(
                                Log.DEBUG,
                                "GooglePay",
                                "query un.querySubscribeHistory()"
                            )
                            (helper.purchaseResultListener as PurchaseResultHandler).onPurchaseResult(
                                0,
                                p
                            )
                        } else {
                            (helper.purchaseResultListener as PurchaseResultHandler).onPurchaseResult(
                                4,
                                p
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 06 consume records
     */
    private fun consume(p: PurchaseHistoryRecord) {
        val params =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(p.purchaseToken)
            .build()
        helper.billingClient.consumeAsync(params, ConsumeResultLogger(p))
    }
}
