/*
 * Handles the outcome of each billing connection attempt. On success it marks the GooglePayClient
 * connected, resets retryCount and starts two asynchronous purchase queries, both answered by a
 * PurchaseHistoryHandler. On failure it raises retryCount and posts a RetryConnectTask on the
 * client's main-thread handler after retryDelayMillis, and startConnect ends this loop once
 * retryCount exceeds 3.
 */
package app.assets

import android.util.Log

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams

import config.AppConfig
import app.log.AppLog

class BillingSetupCallback(
    private val client: GooglePayClient,
    private val callback: (() -> Unit)?
) :
    BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            //06 connected
            client.connected = true
            client.retryCount = 0
            //query the purchase records
            val helper = client.getHelper()
            querySubscribeHistory(helper)
            queryPurchaseHistory(helper)
        } else {
            //connection failed, retry after a delay
            ++client.retryCount
            client.connected = false
            client.handler.postDelayed(
                RetryConnectTask(client, callback, 0),
                client.retryDelayMillis
            )
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    /**
     * 06 query- inapp buy products records
     */
    private fun queryPurchaseHistory(helper: BillingFlowLauncher) {
        // Each query can be switched off by its config flag; this in-app query is answered through
        // onQueryPurchasesResponse, while the subscription history query goes through
        // onPurchaseHistoryResponse.
        if (!AppConfig.getBoolean("skipQueryPurchaseHistory")) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType("inapp")
                .build()
            helper.billingClient.queryPurchasesAsync(params, PurchaseHistoryHandler(helper))
        }
    }

    /**
     * 06 query- subs buy products records
     */
    private fun querySubscribeHistory(helper: BillingFlowLauncher) {
        if (!AppConfig.getBoolean("skipQuerySubscribeHistory")) {
            AppLog.println(Log.DEBUG, "GooglePay", "GooglePayServer.querySubscribeHistory()")
            val params =
                QueryPurchaseHistoryParams.newBuilder().setProductType("subs").build()
            helper.billingClient.queryPurchaseHistoryAsync(params, PurchaseHistoryHandler(helper))
        }
    }

}
