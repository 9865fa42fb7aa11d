package app.diamond;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.diamond.bean.DiamondBean;
import com.talralor.haiv2.diamond.bean.DiamondCostConfigBean;
import com.talralor.haiv2.diamond.bean.DiamondReceiveResp;
import com.talralor.haiv2.diamond.bean.DiamondRechargeAssertBean;

import http.GetRequest;
import http.JsonBody;
import http.PostRequest;
import reactive.ResultStream;

import java.util.List;
import java.util.Map;

/**
 * Diamond endpoints. Every call returns a ResultStream wrapping a BaseResult.
 */
public interface DiamondApi {

    /**
     * Map bodies are sent as JSON. Key names are chosen by the callers.
     */
    @PostRequest("/diamond/consume/regen_ugc_image")
    ResultStream<BaseResult<DiamondBean>> regenUgcImage(@JsonBody Map<String, Object> params);
    /**
     * Plain BaseResult with no typed payload.
     */
    @PostRequest("/diamond/close_daily_free_pop")
    ResultStream<BaseResult> closeDailyFreePop();

    @GetRequest("/diamond/consume/list")
    ResultStream<BaseResult<List<DiamondCostConfigBean>>> getConsumeList();

    @GetRequest("/diamond/balance")
    ResultStream<BaseResult<DiamondBean>> getBalance();

    /**
     * Returns DiamondReceiveResp rather than the DiamondBean returned by most consume calls.
     */
    @PostRequest("/diamond/daily_free")
    ResultStream<BaseResult<DiamondReceiveResp>> claimDailyFree();

    @PostRequest("/diamond/consume/recharge_chat_resource")
    ResultStream<BaseResult<DiamondBean>> rechargeChatResource(@JsonBody Map<String, Object> params);

    /**
     * The only endpoint that returns DiamondRechargeAssertBean.
     */
    @PostRequest("/diamond/consume/recharge_asset_once")
    ResultStream<BaseResult<DiamondRechargeAssertBean>> rechargeAssetOnce(@JsonBody Map<String, Object> params);

    @PostRequest("/diamond/consume/unlock_more_character")
    ResultStream<BaseResult<DiamondBean>> unlockMoreCharacter();

    @PostRequest("/diamond/consume/character_call")
    ResultStream<BaseResult<DiamondBean>> callCharacter(@JsonBody Map<String, Object> params);

    @PostRequest("/diamond/consume/unlock_image")
    ResultStream<BaseResult<DiamondBean>> unlockImage(@JsonBody Map<String, Object> params);

    @PostRequest("/diamond/consume/unlock_create_character")
    ResultStream<BaseResult<DiamondBean>> unlockCreateCharacter(@JsonBody Map<String, Object> bodyMap);
}
