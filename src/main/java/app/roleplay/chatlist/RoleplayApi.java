package app.roleplay.chatlist;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.roleplay.RolePlayChatListItem;
import com.talralor.haiv2.roleplay.challenge.ChallengeRolePlayBean;
import com.talralor.haiv2.roleplay.detail.RolePlayBgmBean;

import gm.a;
import gm.f_2;
import gm.o_2;
import gm.t_2;

import nj.h_2;

import java.util.List;
import java.util.Map;

public interface RoleplayApi
{
    @o_2("/roleplay/play")
    h_2<BaseResult<RolePlayBgmBean>> playRoleplay(@a Map<String, Object> map);

    @o_2("/roleplay/challenge/play")
    h_2<BaseResult<ChallengeRolePlayBean>> playChallenge(@a Map<String, Object> map);

    @o_2("/roleplay/backgroundImage")
    h_2<BaseResult<Object>> updateBackground(@a Map<String, Object> map);

    @o_2("/roleplay/share")
    h_2<BaseResult> shareRoleplay(@a Map<String, Object> map);

    /**
     * Callers send actionName, "delete" or "reset", and roleplayId as an int.
     */
    @o_2("/roleplay/list/action")
    h_2<BaseResult<Object>> performAction(@a Map<String, Object> map);

    /**
     * Called with page numbers starting at 1 and a page size of 10.
     */
    @f_2("/roleplay/list")
    h_2<BaseResult<List<RolePlayChatListItem>>> fetchList(@t_2("pageNum") long j, @t_2("pageSize") long j2);
}
