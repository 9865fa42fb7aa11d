/*
 * Keeps one shared manager for creating agents: the instance owns the character API client, a
 * cached config live data and the draft bean being edited. publishAgent sends a bean and returns
 * new live data, which PublishCallback fills with the bean or null; on success it also resets the
 * draft. loadConfigs sends a request only while the cached config value is null.
 */
package app.agentcreate;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.agent.create.data.AgentCreateBean;

import network.ApiFactory;

import s9.y_2;

public final class AgentCreateManager {
    public static volatile AgentCreateManager instance;
    public static volatile y_2 helper;

    public String pendingId;
    public final CharacterApi api = (CharacterApi) ApiFactory.getInstance().create(CharacterApi.class);
    public final MutableLiveData configs = new MutableLiveData();
    public AgentCreateBean draft = new AgentCreateBean();

    public static AgentCreateManager getInstance() {
        if (instance == null) {
            instance = new AgentCreateManager();
        }
        if (helper == null) {
            // helper is built on the first getInstance call as well, next to the instance.
            helper = new y_2(21);
        }
        return instance;
    }

    public final MutableLiveData publishAgent(AgentCreateBean agentCreateBean) {
        MutableLiveData result = new MutableLiveData();
        ApiFactory.execute(this.api.publish(agentCreateBean)).subscribe(new PublishCallback(this, result, agentCreateBean));
        return result;
    }

    public final MutableLiveData loadConfigs() {
        MutableLiveData data = this.configs;
        // Configs are fetched only once and then cached in the live data
        if (data.getValue() == null) {
            ApiFactory.execute(this.api.queryConfigs()).subscribe(new ResultCallback(this, 2));
        }
        return data;
    }

    /** The draft, under the name the create screens' Kotlin code reads it. */
    public final AgentCreateBean getAgentCreateBean() {
        return draft;
    }

    public final String getCreateId() {
        AgentCreateBean agentCreateBean = this.draft;
        // Returns an empty string instead of null when the public draft field has been set to
        // null.
        return agentCreateBean != null ? agentCreateBean.createId : "";
    }
}
