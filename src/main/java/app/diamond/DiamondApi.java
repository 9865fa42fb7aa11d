/*
 * Retrofit declaration of the diamond endpoints. It covers reads of the balance and of the consume
 * price list, plus POST actions that spend diamonds or claim the daily free grant. Each call
 * returns an RxJava Observable wrapping BaseResult, so no request goes out until something
 * subscribes.
 */
package app.diamond;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.diamond.bean.DiamondBean;
import com.talralor.haiv2.diamond.bean.DiamondCostConfigBean;
import com.talralor.haiv2.diamond.bean.DiamondReceiveResp;
import com.talralor.haiv2.diamond.bean.DiamondRechargeAssertBean;

import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface DiamondApi {

    @POST("/diamond/consume/regen_ugc_image")
    Observable<BaseResult<DiamondBean>> regenUgcImage(@Body Map<String, Object> params);
    /**
     * The BaseResult has no type argument, so no payload bean is declared for this response.
     */
    @POST("/diamond/close_daily_free_pop")
    Observable<BaseResult> closeDailyFreePop();

    @GET("/diamond/consume/list")
    Observable<BaseResult<List<DiamondCostConfigBean>>> getConsumeList();

    @GET("/diamond/balance")
    Observable<BaseResult<DiamondBean>> getBalance();

    @POST("/diamond/daily_free")
    Observable<BaseResult<DiamondReceiveResp>> claimDailyFree();

    @POST("/diamond/consume/recharge_chat_resource")
    Observable<BaseResult<DiamondBean>> rechargeChatResource(@Body Map<String, Object> params);

    /**
     * The other consume calls return DiamondBean, but this one returns DiamondRechargeAssertBean.
     */
    @POST("/diamond/consume/recharge_asset_once")
    Observable<BaseResult<DiamondRechargeAssertBean>> rechargeAssetOnce(@Body Map<String, Object> params);

    /**
     * Sends no body, unlike unlockCreateCharacter below, which posts a map.
     */
    @POST("/diamond/consume/unlock_more_character")
    Observable<BaseResult<DiamondBean>> unlockMoreCharacter();

    @POST("/diamond/consume/character_call")
    Observable<BaseResult<DiamondBean>> callCharacter(@Body Map<String, Object> params);

    @POST("/diamond/consume/unlock_image")
    Observable<BaseResult<DiamondBean>> unlockImage(@Body Map<String, Object> params);

    @POST("/diamond/consume/unlock_create_character")
    Observable<BaseResult<DiamondBean>> unlockCreateCharacter(@Body Map<String, Object> bodyMap);
}
