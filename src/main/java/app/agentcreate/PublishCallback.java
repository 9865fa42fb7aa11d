package app.agentcreate;

import androidx.lifecycle.f0_2;

import com.talralor.haiv2.agent.create.data.AgentCreateBean;
import com.talralor.haiv2.agent.create.data.CharacterPublishResult;

import app.log.ToastHelper;

import net.ResultCallback;

/**
 * Handles the publish response for one draft. On failure the caller's liveData gets null, and on
 * success it gets the published bean.
 */
public final class PublishCallback extends ResultCallback {
    public final AgentCreateManager creator;
    public final f0_2 liveData;
    public final AgentCreateBean bean;

    public PublishCallback(AgentCreateManager agentCreateManager, f0_2 liveData, AgentCreateBean agentCreateBean) {
        super(0);
        this.creator = agentCreateManager;
        this.liveData = liveData;
        this.bean = agentCreateBean;
    }

    @Override
    public final void onFailure(int code, String message) {
        ToastHelper.showShort(message);
        this.liveData.j(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The server's baseAgentId is written into the same bean, so both the event and the
        // liveData observers see the assigned id.
        String str = ((CharacterPublishResult) obj).baseAgentId;
        AgentCreateBean agentCreateBean = this.bean;
        agentCreateBean.baseAgentId = str;
        am.d_2.b().e(new AgentCreatedEvent(agentCreateBean));
        this.liveData.j(agentCreateBean);
        AgentCreateManager agentCreateManager = this.creator;
        // Start a fresh draft once the agent has been published
        agentCreateManager.draft = new AgentCreateBean();
    }
}
