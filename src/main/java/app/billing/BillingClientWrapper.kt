package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import iap.BillingClientState
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * The Play Billing client of the purchase auto-logging. BillingClientState.initialize makes it
 * once (callers hold the lock on [state] and set [initialized] after); its connection listener is
 * a BillingListenerProxy, which keeps BillingClientState's connected flag. startNewFlow queries
 * the purchase history (in-app, then subscriptions), startLegacyFlow the purchases owned now; both
 * queue what they find in BillingClientState.pendingPurchases() and then run their callback.
 */
class BillingClientWrapper private constructor(private val client: BillingClient) {

    fun startNewFlow(callback: Runnable) {
        queryHistory(BillingClient.ProductType.INAPP) {
            queryHistory(BillingClient.ProductType.SUBS) { callback.run() }
        }
    }

    fun startLegacyFlow(callback: Runnable) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach { queue(it.originalJson) }
            }
            callback.run()
        }
    }

    private fun queryHistory(productType: String, next: () -> Unit) {
        val params = QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build()
        client.queryPurchaseHistoryAsync(params) { result, records ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                records?.forEach { queue(it.originalJson) }
            }
            next()
        }
    }

    companion object {
        /** The lock that makes checking [initialized] and initializing one step. */
        @JvmField
        val state = Any()

        @JvmField
        val initialized = AtomicBoolean(false)

        /** Product details by product id, read with the purchases when they are logged. */
        @JvmField
        val details: MutableMap<String, JSONObject> = ConcurrentHashMap()

        @Volatile
        private var instance: BillingClientWrapper? = null

        @JvmStatic
        fun getInstance(): BillingClientWrapper? = instance

        /** Builds the client, starts its connection and keeps it as the instance. */
        @JvmStatic
        fun create(context: Context): BillingClientWrapper {
            val client = BillingClient.newBuilder(context.applicationContext)
                .setListener { _, purchases -> purchases?.forEach { queue(it.originalJson) } }
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
            val listener = Proxy.newProxyInstance(
                BillingClientStateListener::class.java.classLoader,
                arrayOf(BillingClientStateListener::class.java),
                BillingListenerProxy(0)
            ) as BillingClientStateListener
            client.startConnection(listener)
            return BillingClientWrapper(client).also { instance = it }
        }

        private fun queue(json: String) {
            val purchase = JSONObject(json)
            BillingClientState.pendingPurchases()[purchase.optString("purchaseToken")] = purchase
        }
    }
}
