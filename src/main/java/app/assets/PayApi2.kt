/*
 * Declares Retrofit endpoints for the diamond shop, subscriptions, discount time and Google
 * payment webhooks. The shop, webhook and subscription-creation calls return RxJava Observables
 * wrapped in BaseResult. The subscription list and discount lookups are suspend functions
 * returning ApiResponse. Both POST calls send their string map as the request body.
 */
package app.assets

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.base.net.BaseResult
import com.talralor.haiv2.pay.PayConfirmBean
import com.talralor.haiv2.pay.wallet.DiscountRemain
import com.talralor.haiv2.pay.wallet.PurchaseOptions
import com.talralor.haiv2.pay.wallet.SubscribeOptions
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Observable

interface PayApi2 {

    @GET("/diamond/shop/list")
    fun getDiamondShop(): Observable<BaseResult<PurchaseOptions>>

    @POST("/v2/pay/google/client_webhook")
    fun sendClientWebhook(
        @Body params: Map<String, String>
    ): Observable<BaseResult<PayConfirmBean>>

    @GET("/v2/pay/subscription/list")
    suspend fun getSubscriptionList(): ApiResponse<SubscribeOptions>

    @GET("/user/discount/time")
    suspend fun getDiscountRemain(): ApiResponse<DiscountRemain>

    @POST("/v2/pay/google/create_subscription")
    fun createSubscription(
        @Body params: Map<String, String>
    ): Observable<BaseResult<Any>>

}
