package com.talralor.haiv2.agent.create

import androidx.lifecycle.MutableLiveData
import app.diamond.DiamondManager
import com.talralor.haiv2.pay.wallet.PurchaseOptions
import network.ResultCallback

/**
 * Hands an API result to a live data; kind says what the result is and who else keeps it.
 * Kind 5: the diamond shop (GET /diamond/shop/list), which DiamondManager caches.
 */
class LiveDataResultConsumer(
    val liveData: MutableLiveData<*>,
    val owner: Any?,
    val kind: Int
) : ResultCallback(0) {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: Any?) {
        when (kind) {
            5 -> {
                val options = data as PurchaseOptions?
                (owner as DiamondManager).purchaseOptions = options
                (liveData as MutableLiveData<PurchaseOptions?>).value = options
            }
            else -> (liveData as MutableLiveData<Any?>).value = data
        }
    }
}
