/*
 * Keeps one lazily created repository whose api is an AgentApi proxy from ApiFactory's shared
 * instance. fetchInitAgent puts the id in the init call's body and passes that call on through
 * ApiFactory.create.
 */
package repository;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.home.data.ShareCodeBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import network.ApiFactory;

/**
 * The characters' service, one for the app.
 */
public final class AgentRepository {
    private static AgentRepository instance;

    public final AgentApi api = ApiFactory.getInstance().create(AgentApi.class);

    private AgentRepository() {
    }

    /**
     * Synchronized, so threads that call this at the same time the first time still share one
     * instance.
     */
    public static synchronized AgentRepository getInstance() {
        if (instance == null) {
            instance = new AgentRepository();
        }
        return instance;
    }

    /** Opens the chat with baseAgentId, on the main thread. */
    public Observable<BaseResult<ShareCodeBean>> fetchInitAgent(String baseAgentId) {
        Map<String, Object> body = new HashMap<>();
        body.put("baseAgentId", baseAgentId);
        return ApiFactory.create(api.initAgent(body));
    }
}
