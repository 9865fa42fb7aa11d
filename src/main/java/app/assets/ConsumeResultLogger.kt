/*
 * Logs the outcome of consuming a purchase history record. A failed consume only writes a debug
 * line. A successful one is recorded as an exception whose message says the diamonds were not
 * added, and it carries the record's purchase token.
 */
package app.assets

import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PurchaseHistoryRecord
import com.talralor.haiv2.pay.PayException

import app.log.AppLog

class ConsumeResultLogger(private val p: PurchaseHistoryRecord) :
    ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, s: String) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            AppLog.println(Log.DEBUG, "GooglePay", "queryPurchaseHistory consumed failed")
        } else {
            AppLog.recordException(
                "GooglePay",
                PayException(
                    "purchase consumed，but diamond add failed,purchaseToken="
                        + p.purchaseToken
                )
            )
        }
    }
}
