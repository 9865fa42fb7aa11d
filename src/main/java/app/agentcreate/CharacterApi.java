package app.agentcreate;

import com.talralor.haiv2.agent.create.data.AgentCreateBean;
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean;
import com.talralor.haiv2.agent.create.data.AutoGenCharacterBean;
import com.talralor.haiv2.agent.create.data.CharacterPublishResult;
import com.talralor.haiv2.base.net.BaseResult;

import gm.o_2;

import java.util.Map;

import nj.h_2;

/**
 * Each method returns a wrapped BaseResult. publish sends the whole draft bean, while autoGenerate
 * and delete take free-form parameter maps.
 */
public interface CharacterApi {
    @o_2("/v2/character/auto_generate")
    h_2<BaseResult<AutoGenCharacterBean>> autoGenerate(@gm.a Map<String, Object> params);

    @o_2("/character/publish")
    h_2<BaseResult<CharacterPublishResult>> publish(@gm.a AgentCreateBean agentCreateBean);

    @o_2("/character/delete")
    h_2<BaseResult> delete(@gm.a Map<String, Object> params);

    @gm.f_2("/character/config/list")
    h_2<BaseResult<AgentQueryConfigBean>> queryConfigs();
}
