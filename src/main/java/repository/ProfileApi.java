package repository;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.home.data.InitAgentBean;
import com.talralor.haiv2.home.data.PublicAgentBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A character as its profile shows it: the public profile by the agent's id, or the agent's id
 * looked up from its base id.
 */
public interface ProfileApi {
    @GET("/agent/public")
    Observable<BaseResult<PublicAgentBean>> getAgentById(@Query("agentId") String agentId);

    @GET("/agent/info")
    Observable<BaseResult<InitAgentBean>> getAgentByBaseId(@Query("baseAgentId") String agentBaseId);
}
