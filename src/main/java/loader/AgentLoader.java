package loader;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.home.data.ShareCodeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import network.ApiFactory;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Loads what the character details page needs from the server for one character: its share code,
 * which the page's share link carries (ResultCallback kind 8 stores it in the view model).
 */
public final class AgentLoader {

    private static AgentLoader instance;

    public final ShareApi api = ApiFactory.getInstance().create(ShareApi.class);

    public static synchronized AgentLoader getInstance() {
        if (instance == null) {
            instance = new AgentLoader();
        }
        return instance;
    }

    /** The share code of the character with this base id, on the main thread. */
    public Observable<BaseResult<ShareCodeBean>> load(String baseAgentId) {
        Map<String, Object> body = new HashMap<>();
        body.put("resourceId", baseAgentId);
        body.put("type", "character");
        return ApiFactory.applySchedulers(api.getShareCode(body));
    }

    public interface ShareApi {
        @POST("/app/share/code")
        Observable<BaseResult<ShareCodeBean>> getShareCode(@Body Map<String, Object> body);
    }
}
