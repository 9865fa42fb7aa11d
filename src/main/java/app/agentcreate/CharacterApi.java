/*
 * Declares the Retrofit calls for character creation: auto-generation, publishing, deletion and
 * config listing. Each returns an RxJava Observable of a BaseResult. The POST calls send their map
 * or bean as the request body, and the config query takes no parameters.
 */
package app.agentcreate;

import com.talralor.haiv2.agent.create.data.AgentCreateBean;
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean;
import com.talralor.haiv2.agent.create.data.AutoGenCharacterBean;
import com.talralor.haiv2.agent.create.data.CharacterPublishResult;
import com.talralor.haiv2.base.net.BaseResult;

import retrofit2.http.POST;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;

public interface CharacterApi {
    @POST("/v2/character/auto_generate")
    Observable<BaseResult<AutoGenCharacterBean>> autoGenerate(@Body Map<String, Object> params);

    @POST("/character/publish")
    Observable<BaseResult<CharacterPublishResult>> publish(@Body AgentCreateBean agentCreateBean);

    @POST("/character/delete")
    Observable<BaseResult> delete(@Body Map<String, Object> params);

    @GET("/character/config/list")
    Observable<BaseResult<AgentQueryConfigBean>> queryConfigs();
}
