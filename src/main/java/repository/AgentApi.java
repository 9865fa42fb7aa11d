package repository;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.home.data.AgentDetailBean;
import com.talralor.haiv2.home.data.InitAgentBean;
import com.talralor.haiv2.home.data.ShareCodeBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A character as the chat screen opens it: its chat info, its details, and the chat's start.
 */
public interface AgentApi {
    @GET("/agent/info")
    Observable<BaseResult<InitAgentBean>> fetchAgentInfo(@Query("baseAgentId") String baseAgentId);

    @GET("/agent/detail")
    Observable<BaseResult<AgentDetailBean>> fetchAgentDetail(@Query("baseAgentId") String baseAgentId);

    /** Opens the chat with the character; the answer carries the chat's share code. */
    @POST("/agent/init")
    Observable<BaseResult<ShareCodeBean>> initAgent(@Body Map<String, Object> body);
}
