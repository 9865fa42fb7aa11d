package iap

import android.content.Context
import app.billing.BillingClientWrapper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/** The Play Billing service connection state that the billing listener proxy keeps. */
object BillingClientState {
    private val connected = AtomicBoolean(false)

    /** True while the billing service is connected (set by onBillingSetupFinished, cleared on disconnect). */
    @JvmStatic
    fun connectedFlag(): AtomicBoolean = connected

    private val pending: MutableMap<String, JSONObject> = ConcurrentHashMap()

    /** Makes the billing client (and starts its connection); see BillingClientWrapper. */
    @JvmStatic
    fun initialize(context: Context) {
        BillingClientWrapper.create(context)
    }

    /** Purchases found by the billing queries and not logged yet, by purchase token. */
    @JvmStatic
    fun pendingPurchases(): MutableMap<String, JSONObject> = pending
}
