/*
 * Retrofit endpoints for buying diamonds with a DiamondCheckItem body and for fetching the user's
 * asset quota. Both suspend, so callers need a coroutine, and results come wrapped in ApiResponse.
 */
package app.assets

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.bean.CommonResponseBody
import com.talralor.haiv2.pay.MyAssetsBean
import com.talralor.haiv2.pay.wallet.DiamondCheckItem

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PayApi {

    /**
     * 购买钻石
     */
    @POST("/diamond/buy")
    suspend fun buyDiamond(@Body diamondCheckItem: DiamondCheckItem): ApiResponse<CommonResponseBody?>

    /**
     * 获取个人资产信息
     */
    @GET("/user/asset/quota")
    suspend fun getQuota(): ApiResponse<MyAssetsBean?>
}
