/*
 * Retrofit declaration that posts one user event bean to /user/eventlog and returns an RxJava
 * Observable of the result.
 */
package analytics;

import io.reactivex.rxjava3.core.Observable;

import com.talralor.haiv2.analyse.UserEventBean;
import com.talralor.haiv2.base.net.BaseResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventLogService {
    @POST("/user/eventlog")
    Observable<BaseResult> logEvent(@Body UserEventBean eventBean);
}
