/*
 * Retrofit endpoints for the story feature; each is a POST that sends a key/value map as its body
 * and returns an RxJava Observable of a BaseResult wrapper.
 */
package app.bridelia;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.bridelia.data.BrideLiaChatServerBean;
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean;
import com.talralor.haiv2.bridelia.data.InitBrideLiaBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Observable;

public interface BrideLiaApi {
  @POST("/story/play")
  Observable<BaseResult<InitBrideLiaBean>> startPlay(@Body Map<String, Object> data);

  @POST("/story/histories")
  Observable<BaseResult<List<BrideLiaMsgBean>>> queryHistories(@Body Map<String, Object> data);

  @POST("/story/chat")
  Observable<BaseResult<BrideLiaChatServerBean>> sendChat(@Body Map<String, Object> data);

  /**
   * unlockChar and markWelcomeDone declare a raw BaseResult, so they carry no typed payload.
   * showUnlockDialog sends storyId, currChapterNum and nextBranchId to unlockChar.
   */
  @POST("/story/unlock_char")
  Observable<BaseResult> unlockChar(@Body Map<String, Object> data);

  @POST("/story/welcome/done")
  Observable<BaseResult> markWelcomeDone(@Body Map<String, Object> data);
}
