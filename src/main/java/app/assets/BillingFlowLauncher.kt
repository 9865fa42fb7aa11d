package app.assets

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.talralor.haiv2.pay.PayException

import app.log.AppLog

/**
 * Google Billing
 *
 */
class BillingFlowLauncher internal constructor(
    client: BillingClient,
    purchaseResultListener: PurchaseResultHandler
) {
    val billingClient: BillingClient
    val purchaseResultListener: PurchaseResultHandler

    init {
        billingClient = client
        this.purchaseResultListener = purchaseResultListener
    }

    /**
     * Starts the Play purchase flow for one product. Launch failures are recorded, not thrown, and
     * the purchase outcome arrives through the client's purchases listener.
     */
    fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails
    ) {

//the variable to contain the token if present in case of subscriptions
        var offerToken: String? = null
        //Get available Product Offers (for Subscription)
        val offers = productDetails.subscriptionOfferDetails
        // For subscriptions the first offer's token is used; no other offer is ever chosen.
        if (offers != null) {
            val selectedOffer = offers[0]
            offerToken = selectedOffer?.offerToken
        }
        // Set the parameters for the purchase
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // A subscription needs an offer token, so a subs product without one throws here. In-app
        // products skip this step.
        if (productDetails.productType == "subs") {
            builder.setOfferToken(offerToken!!)
        }
        // Create the list with only one product
        val productDetailsParamsList: BillingFlowParams.ProductDetailsParams = builder.build()
        // Final list to use with the BillingFlow
        val productList = listOf(productDetailsParamsList)
        // The BillingFlow to be launched
        val billingFlowParamsBuilder =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productList)
        // lastly, launch the BillingFlow
        val billingResult =
            billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())
        val code = billingResult.responseCode
        // 0 is OK. Any other code is recorded together with its debug message.
        if (code != 0) {
            AppLog.recordException(
                "GooglePay",
                PayException(
                    "BillingClient.launchBillingFlow() failed,code=" + code + ",msg=" + billingResult.debugMessage
                )
            )
        }
    }
}
