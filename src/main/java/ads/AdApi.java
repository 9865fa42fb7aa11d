/*
 * Declares the ad endpoints as Retrofit calls returning RxJava Observables: reporting a completed
 * ad with a free-form map body, and fetching the user's ad quota.
 */
package ads;

import com.talralor.haiv2.ad.UserAdQuotaData;
import com.talralor.haiv2.base.net.BaseResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface AdApi {
    /** 完成广告。 */
    @POST("/user/ads/complete")
    Observable<BaseResult> completeAd(@Body Map<String, Object> body);

    /** 获取用户广告配额 */
    @GET("/user/ads/quota")
    Observable<BaseResult<UserAdQuotaData>> getAdQuota();
}
