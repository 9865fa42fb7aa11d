package analytics;

import async.AsyncResult;

import com.talralor.haiv2.analyse.UserEventBean;
import com.talralor.haiv2.base.net.BaseResult;

import httpapi.JsonBody;
import httpapi.PostRequest;

public interface EventLogService {
    /**
     * Sends one event bean as the JSON request body; the result arrives asynchronously.
     */
    @PostRequest("/user/eventlog")
    AsyncResult<BaseResult> logEvent(@JsonBody UserEventBean eventBean);
}
