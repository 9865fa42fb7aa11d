/*
 * Retrofit declarations for the roleplay endpoints. Each call returns an RxJava Observable of a
 * BaseResult wrapper. POST methods send their map as the request body, and fetchList pages through
 * the list with query parameters.
 */
package app.roleplay.chatlist;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.roleplay.RolePlayChatListItem;
import com.talralor.haiv2.roleplay.challenge.ChallengeRolePlayBean;
import com.talralor.haiv2.roleplay.detail.RolePlayBgmBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface RoleplayApi
{
    @POST("/roleplay/play")
    Observable<BaseResult<RolePlayBgmBean>> playRoleplay(@Body Map<String, Object> map);

    @POST("/roleplay/challenge/play")
    Observable<BaseResult<ChallengeRolePlayBean>> playChallenge(@Body Map<String, Object> map);

    @POST("/roleplay/backgroundImage")
    Observable<BaseResult<Object>> updateBackground(@Body Map<String, Object> map);

    @POST("/roleplay/share")
    Observable<BaseResult> shareRoleplay(@Body Map<String, Object> map);

    /**
     * Body built by RoleplayActionTask: actionName, either delete or reset, and an integer
     * roleplayId.
     */
    @POST("/roleplay/list/action")
    Observable<BaseResult<Object>> performAction(@Body Map<String, Object> map);

    /**
     * For example, RoleplayListViewModel.loadNextPage on page 1 requests pageNum=1 and
     * pageSize=10.
     */
    @GET("/roleplay/list")
    Observable<BaseResult<List<RolePlayChatListItem>>> fetchList(@Query("pageNum") long j, @Query("pageSize") long j2);
}
