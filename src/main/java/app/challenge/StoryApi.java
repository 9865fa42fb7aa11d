/*
 * Declares the HTTP endpoints for the story feed as Retrofit methods. Each returns an RxJava
 * Observable of a BaseResult wrapper. Most calls send a Map as the request body, so each caller
 * chooses the field names.
 */
package app.challenge;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.create.feed.UserMomentBean;
import com.talralor.haiv2.explore.detail.ValleRoBean;
import com.talralor.haiv2.home.story.MomentUserAction;
import com.talralor.haiv2.home.story.MomentUserBean;
import com.talralor.haiv2.home.story.RolePlayQueryBean;
import com.talralor.haiv2.home.story.StoryItemBean;

import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface StoryApi
{
    /**
     * The only GET; momentId goes in the query string rather than in a body.
     */
    @GET("/moment/roleplayId")
    Observable<BaseResult<RolePlayQueryBean>> getRolePlayId(@Query("momentId") long id);

    @POST("/moment/usermoment")
    Observable<BaseResult<MomentUserBean>> getUserMoment(@Body Map<String, Object> map);

    @POST("/moment/recall_by_last")
    Observable<BaseResult<List<StoryItemBean>>> recallStories(@Body Map<String, Object> map);

    /**
     * Takes a typed MomentUserAction body instead of a map.
     */
    @POST("/moment/actions")
    Observable<BaseResult> postUserAction(@Body MomentUserAction momentUserAction);

    @POST("/moment/delete")
    Observable<BaseResult> deleteMoment(@Body Map<String, Object> map);

    @POST("/agent/published/stories")
    Observable<BaseResult<ValleRoBean>> getAgentStories(@Body Map<String, Object> map);

    @POST("/user/published/moments")
    Observable<BaseResult<UserMomentBean>> getPublishedMoments(@Body Map<String, Object> map);

    @POST("/user/moment/status")
    Observable<BaseResult> updateMomentStatus(@Body Map<String, Object> params);

    @POST("/app/resource/report")
    Observable<BaseResult> reportResource(@Body Map<String,Object> params);

    @POST("/app/resource/block")
    Observable<BaseResult> blockResource(@Body Map<String,Object> params);
}
