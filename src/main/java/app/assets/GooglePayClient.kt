/*
 * Owns the BillingClient, connects it, retries the connection and starts purchases by product id.
 * Connection results go to BillingSetupCallback, which updates connected and retryCount and
 * schedules retries on handler. Each purchase update from Google Play is handled by a new
 * PurchaseHistoryHandler. A purchase first looks up product details, then hands the first match to
 * the shared BillingFlowLauncher from getHelper. endConnection clears queued retry tasks before
 * closing, so no pending retry reconnects afterwards.
 */
package app.assets

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.talralor.haiv2.pay.PayException

import analytics.Analytics
import app.log.AppLog
import app.log.ToastHelper

/**
 * Connects to Google Play billing and starts purchases.
 *
 * @param context
 */
class GooglePayClient(
    private val context: Activity,
    private val purchaseResultListener: PurchaseResultHandler
) {
    /**
     * Lazy so that billingClient, declared below, is set before the launcher first reads it; every
     * caller of getHelper shares this one instance.
     */
    private val helperLazy = lazy { BillingFlowLauncher(billingClient, purchaseResultListener) }
    internal val handler: Handler = Handler(Looper.getMainLooper())
    internal var retryCount = 0
    internal val retryDelayMillis: Long = 2000
    internal var connected = false
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { billingResult, purchases ->
            //06 flow -purchaseUpdate
            PurchaseHistoryHandler(getHelper()).onQueryPurchasesResponse(
                billingResult,
                purchases ?: emptyList()
            )
        }
        .enablePendingPurchases()
        .build()

    fun getHelper(): BillingFlowLauncher {
        return helperLazy.value
    }

    /**
     * 06 connect google server
     */
    fun startConnect(callback: (() -> Unit)?) {
        AppLog.println(
            Log.DEBUG,
            "GooglePayServer",
            "GooglePayServer.startConnect()"
        )
        // Gives up once retryCount reaches 4 or more: it records the failure, reports an analytics
        // event, shows a toast and runs the callback, which is invoked only on this path.
        if (retryCount > 3) {
            AppLog.recordException(
                "GooglePay",
                PayException("connect failed more than 3 times")
            )
            val builder = Analytics.buildUserEventBean("Pay_Google_Message")
            builder.addParam("connect Google fail", "error_msg")
            Analytics.report(builder)
            ToastHelper.showLong("Connect GoogleServer fail..")
            callback?.invoke()
            return
        }
        billingClient.startConnection(BillingSetupCallback(this, callback))
    }

    /**
     * 06 购买询价
     */
    fun launchPurchase(productId: String, type: String) {
        val helper = getHelper()
        val subsSupported =
            helper.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)!!
        // A non-OK subscription support result is only recorded; the product query still goes
        // ahead.
        if (subsSupported.responseCode != 0) {
            AppLog.recordException(
                "GooglePay",
                PayException(
                    "isSubsSupported failed,code=" + subsSupported.responseCode + ",msg=" + subsSupported.debugMessage
                )
            )
        }
        val products = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(type)
                .build()
        )
        val params = QueryProductDetailsParams
            .newBuilder()
            .setProductList(products)
            .build()
        //launch the purchase once the product is found
        helper.billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && productDetailsList.isNotEmpty()
            ) {
                // Only the first returned product is launched; a non-OK result or an empty list
                // ends the purchase with nothing logged.
                helper.launchBillingFlow(context, productDetailsList[0])
            }
        }
    }

    fun endConnection() {
        handler.removeCallbacksAndMessages(null)
        billingClient.endConnection()
    }
}
