package app.billing

import android.util.Log
import org.json.JSONObject

/** Logs the Play purchases the billing client found (the purchase auto-logging's log step). */
object PurchaseLogger {
    private const val TAG = "PurchaseLogger"

    /**
     * True when the billing library can query the purchase history (the new flow); older
     * libraries only list the purchases owned now (the legacy flow).
     */
    @JvmStatic
    fun isNewFlow(): Boolean =
        Reflection.findClass("com.android.billingclient.api.QueryPurchaseHistoryParams") != null

    /** One log line per purchase (by purchase token), with its product's details when known. */
    @JvmStatic
    fun logPurchases(purchases: Map<String, JSONObject>, details: Map<String, JSONObject>?) {
        for ((token, purchase) in purchases) {
            val productId = purchase.optJSONArray("productIds")?.optString(0) ?: purchase.optString("productId")
            val productDetails = details?.get(productId)
            Log.i(TAG, "purchase $productId token=$token time=${purchase.optLong("purchaseTime")}" +
                (if (productDetails != null) " details=$productDetails" else ""))
        }
    }
}
