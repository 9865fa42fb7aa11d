/*
 * Finishes a publish request started by AgentCreateManager.publishAgent, reporting the result into
 * the live data that call returned.
 */
package app.agentcreate;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.agent.create.data.AgentCreateBean;
import com.talralor.haiv2.agent.create.data.CharacterPublishResult;

import app.log.ToastHelper;

import network.ResultCallback;
import org.greenrobot.eventbus.EventBus;

public final class PublishCallback extends ResultCallback {
    public final AgentCreateManager creator;
    public final MutableLiveData liveData;
    public final AgentCreateBean bean;

    public PublishCallback(AgentCreateManager agentCreateManager, MutableLiveData liveData, AgentCreateBean agentCreateBean) {
        super(0);
        this.creator = agentCreateManager;
        this.liveData = liveData;
        this.bean = agentCreateBean;
    }

    @Override
    public final void onFailure(int code, String message) {
        // A failure shows the server message and sets null, which observers of the returned live
        // data get in place of a bean.
        ToastHelper.showShort(message);
        this.liveData.setValue(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = ((CharacterPublishResult) obj).baseAgentId;
        AgentCreateBean agentCreateBean = this.bean;
        // The bean that was sent is updated in place with the id from the response, so the
        // caller's own bean object carries it too.
        agentCreateBean.baseAgentId = str;
        // The event is posted and the live data set before the draft is replaced below.
        EventBus.getDefault().post(new AgentCreatedEvent(agentCreateBean));
        this.liveData.setValue(agentCreateBean);
        AgentCreateManager agentCreateManager = this.creator;
        // Start a fresh draft once the agent has been published
        agentCreateManager.draft = new AgentCreateBean();
    }
}
