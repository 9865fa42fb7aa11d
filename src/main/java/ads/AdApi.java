package ads;

import com.talralor.haiv2.ad.UserAdQuotaData;
import com.talralor.haiv2.base.net.BaseResult;

import gm.a;
import gm.f_2;
import gm.o_2;

import java.util.Map;

import nj.h_2;

/**
 * Ad endpoints: completeAd posts a free-form map body, and the quota call takes no parameters.
 */
public interface AdApi {
    /** 完成广告。 */
    @o_2("/user/ads/complete")
    h_2<BaseResult> completeAd(@a Map<String, Object> body);

    /** 获取用户广告配额 */
    @f_2("/user/ads/quota")
    h_2<BaseResult<UserAdQuotaData>> getAdQuota();
}
