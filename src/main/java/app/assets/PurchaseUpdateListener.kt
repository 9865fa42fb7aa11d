/*
 * Handles billing results for two flows, picked by action: 0 for subscriptions on
 * MyAssetsViewModel, and any other value for diamond purchases on PayViewModel. For subscriptions,
 * code 0 acknowledges a new purchase. Code 4, which this listener also sends itself for an already
 * acknowledged purchase, posts the token and product id to the server webhook. For diamonds, code
 * 0 consumes the purchase, and code 6 builds a DiamondCheckItem and hands the check request to
 * m1_2.h0. Any other code clears the loading flag.
 */
package app.assets

import android.text.TextUtils
import app.diamond.DiamondManager
import callbacks.FlowCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.google.common.collect.m1_2
import com.talralor.haiv2.agent.create.CreateCallback
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.pay.wallet.DiamondCheckItem
import java.util.HashMap
import kotlin.jvm.internal.Ref
import network.ApiFactory
import remoteconfig.AcknowledgeCallback

class PurchaseUpdateListener(
    val target: BaseViewModel,
    val action: Int
) : PurchaseResultHandler {
    override fun onPurchaseResult(responseCode: Int, purchase: Purchase) {
        when (action) {
            0 -> {
                val viewModel = target as MyAssetsViewModel
                when (responseCode) {
                    0 -> {
                        val skus = purchase.skus
                        // A purchase is ignored if none of its SKUs are in this screen's product
                        // ids, or if it is not in PURCHASED state, such as a pending one.
                        if (skus.any { it in viewModel.productIds }) {
                            val helper = viewModel.googlePayServer.getHelper()
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                if (!purchase.isAcknowledged) {
                                    val p_token = purchase.purchaseToken
                                        ?: throw IllegalArgumentException("Purchase token must be set")
                                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(p_token).build()
                                    helper.billingClient.acknowledgePurchase(params, AcknowledgeCallback(helper, 7, purchase))
                                } else {
                                    // already acknowledged: report it through the same listener
                                    (helper.purchaseResultListener as PurchaseUpdateListener).onPurchaseResult(4, purchase)
                                }
                            }
                        }
                    }
                    4 -> {
                        viewModel.setLoading(true)
                        // A Ref holder lets CreateCallback share the same sku cell. It starts
                        // empty, and if several SKUs match productIds the last one wins, so a list
                        // [a, b] with both listed gives b.
                        val sku = Ref.ObjectRef<String>()
                        sku.element = ""
                        val skus = purchase.skus
                        for (prdId in skus) {
                            if (prdId in viewModel.productIds) {
                                sku.element = prdId
                            }
                        }
                        // Only a purchase in PURCHASED state is sent to the webhook, with its
                        // token and the matched product id.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // send to server
                            val delegate = viewModel.delegate!!
                            val p_token = purchase.purchaseToken
                            val map = HashMap<String, String>()
                            map["purchaseToken"] = p_token
                            map["productId"] = sku.element
                            ApiFactory.wrap((delegate.apiHolder.value as PayApi2).sendClientWebhook(map))
                                .subscribe(CreateCallback(sku, 9, viewModel))
                        }
                    }
                    else -> {
                        viewModel.setLoading(false)
                    }
                }
            }
            else -> {
                val viewModel = target as PayViewModel
                when (responseCode) {
                    0 -> {
                        val helper = viewModel.googlePayServer.getHelper()
                        val p_token = purchase.purchaseToken
                            ?: throw IllegalArgumentException("Purchase token must be set")
                        val params = ConsumeParams.newBuilder().setPurchaseToken(p_token).build()
                        // Consuming lets the same diamond product be bought again, and
                        // PurchaseConsumeCallback receives the result asynchronously.
                        helper.billingClient.consumeAsync(params, PurchaseConsumeCallback(helper, purchase))
                    }
                    6 -> {
                        val options = DiamondManager.purchaseOptions
                        // Shop items are matched by prefixing "hai" to their productId and
                        // comparing the result with the first SKU, so productId 100 matches
                        // "hai100". The last match wins, and -1 remains when the options, the shop
                        // list or a match is missing.
                        var productId = -1
                        if (options != null && options.diamondShop != null) {
                            options.diamondShop.forEach {
                                if ("hai${it.productId}" == purchase.skus[0]) {
                                    productId = it.id
                                }
                            }
                        }
                        val orderId = purchase.orderId
                        val token = purchase.purchaseToken
                        // A null or empty order id is passed on as null rather than as an empty
                        // string.
                        val checkItem = DiamondCheckItem(
                            productId,
                            if (TextUtils.isEmpty(orderId)) null else orderId,
                            token
                        )
                        m1_2.h0(
                            viewModel, checkDiamondItem(viewModel, checkItem),
                            FlowCallback(viewModel, 8, checkItem), ResponseCallback(viewModel, 0),
                            ResponseCallback(viewModel, 1))
                    }
                    else -> {
                        viewModel.setLoading(false)
                    }
                }
            }
        }
    }
}
