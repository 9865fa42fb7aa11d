package app.bridelia;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.bridelia.data.BrideLiaChatServerBean;
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean;
import com.talralor.haiv2.bridelia.data.InitBrideLiaBean;

import java.util.List;
import java.util.Map;

import http.JsonBody;
import http.PostRoute;
import reactive.AsyncCall;

/**
 * Story endpoints, each taking a JSON map body. unlockChar is sent storyId, currChapterNum and
 * nextBranchId by showUnlockDialog.
 */
public interface BrideLiaApi {
  @PostRoute("/story/play")
  AsyncCall<BaseResult<InitBrideLiaBean>> startPlay(@JsonBody Map<String, Object> data);

  @PostRoute("/story/histories")
  AsyncCall<BaseResult<List<BrideLiaMsgBean>>> queryHistories(@JsonBody Map<String, Object> data);

  @PostRoute("/story/chat")
  AsyncCall<BaseResult<BrideLiaChatServerBean>> sendChat(@JsonBody Map<String, Object> data);

  @PostRoute("/story/unlock_char")
  AsyncCall<BaseResult> unlockChar(@JsonBody Map<String, Object> data);

  @PostRoute("/story/welcome/done")
  AsyncCall<BaseResult> markWelcomeDone(@JsonBody Map<String, Object> data);
}
