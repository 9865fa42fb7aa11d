package app.challenge;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.create.feed.UserMomentBean;
import com.talralor.haiv2.explore.detail.ValleRoBean;
import com.talralor.haiv2.home.story.MomentUserAction;
import com.talralor.haiv2.home.story.MomentUserBean;
import com.talralor.haiv2.home.story.RolePlayQueryBean;
import com.talralor.haiv2.home.story.StoryItemBean;

import http.GetPath;
import http.JsonBody;
import http.PostPath;
import http.QueryParam;
import reactive.RxCall;

import java.util.List;
import java.util.Map;

/**
 * Story endpoints. Map bodies are sent as JSON, so their keys must match what the server expects.
 * For example, reportResource takes resourceId, type, reason and additional.
 */
public interface StoryApi
{
    @GetPath("/moment/roleplayId")
    RxCall<BaseResult<RolePlayQueryBean>> getRolePlayId(@QueryParam("momentId") long id);

    @PostPath("/moment/usermoment")
    RxCall<BaseResult<MomentUserBean>> getUserMoment(@JsonBody Map<String, Object> map);

    /**
     * Returns the list under BaseResult. An empty list is how the caller can tell the feed has run
     * out.
     */
    @PostPath("/moment/recall_by_last")
    RxCall<BaseResult<List<StoryItemBean>>> recallStories(@JsonBody Map<String, Object> map);

    @PostPath("/moment/actions")
    RxCall<BaseResult> postUserAction(@JsonBody MomentUserAction momentUserAction);

    @PostPath("/moment/delete")
    RxCall<BaseResult> deleteMoment(@JsonBody Map<String, Object> map);

    @PostPath("/agent/published/stories")
    RxCall<BaseResult<ValleRoBean>> getAgentStories(@JsonBody Map<String, Object> map);

    @PostPath("/user/published/moments")
    RxCall<BaseResult<UserMomentBean>> getPublishedMoments(@JsonBody Map<String, Object> map);

    @PostPath("/user/moment/status")
    RxCall<BaseResult> updateMomentStatus(@JsonBody Map<String, Object> params);

    @PostPath("/app/resource/report")
    RxCall<BaseResult> reportResource(@JsonBody Map<String,Object> params);

    @PostPath("/app/resource/block")
    RxCall<BaseResult> blockResource(@JsonBody Map<String,Object> params);
}
