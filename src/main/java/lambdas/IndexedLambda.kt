package lambdas

import app.billing.MultiHelper

/**
 * Small callbacks told apart by index. 11 and 12: the purchase queries of the new and the legacy
 * billing flow are done, so the purchases they queued are logged.
 */
class IndexedLambda(@JvmField val index: Int) : Runnable {
    override fun run() {
        when (index) {
            11, 12 -> MultiHelper.purchaseFlusher.logPendingPurchases()
        }
    }
}
