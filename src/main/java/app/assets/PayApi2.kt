package app.assets

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.base.net.BaseResult
import com.talralor.haiv2.pay.PayConfirmBean
import com.talralor.haiv2.pay.wallet.DiscountRemain
import com.talralor.haiv2.pay.wallet.PurchaseOptions
import com.talralor.haiv2.pay.wallet.SubscribeOptions
import gm.a
import gm.f_2
import gm.o_2
import nj.h_2

interface PayApi2 {

    /**
     * Calls that are not suspend return an h_2 wrapping BaseResult; the suspend calls return
     * ApiResponse directly.
     */
    @f_2("/diamond/shop/list")
    fun getDiamondShop(): h_2<BaseResult<PurchaseOptions>>

    /**
     * The caller builds params as a flat map of string keys to string values.
     */
    @o_2("/v2/pay/google/client_webhook")
    fun sendClientWebhook(
        @a params: Map<String, String>
    ): h_2<BaseResult<PayConfirmBean>>

    @f_2("/v2/pay/subscription/list")
    suspend fun getSubscriptionList(): ApiResponse<SubscribeOptions>

    @f_2("/user/discount/time")
    suspend fun getDiscountRemain(): ApiResponse<DiscountRemain>

    @o_2("/v2/pay/google/create_subscription")
    fun createSubscription(
        @a params: Map<String, String>
    ): h_2<BaseResult<Any>>

}
