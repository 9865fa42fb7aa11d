package app.agentcreate;

import androidx.lifecycle.f0_2;

import com.talralor.haiv2.agent.create.RequestCallback;
import com.talralor.haiv2.agent.create.data.AgentCreateBean;

import net.ApiFactory;

import s9.y_2;

public final class AgentCreateManager {
    public static volatile AgentCreateManager instance;
    public static volatile y_2 helper;

    public String pendingId;
    public final CharacterApi api = (CharacterApi) ApiFactory.getInstance().create(CharacterApi.class);
    public final f0_2 configs = new f0_2();
    public AgentCreateBean draft = new AgentCreateBean();

    /**
     * Creates the instance and the helper on the first call. Later calls return the same instance.
     */
    public static AgentCreateManager getInstance() {
        if (instance == null) {
            instance = new AgentCreateManager();
        }
        if (helper == null) {
            helper = new y_2(21);
        }
        return instance;
    }

    /**
     * Each call gets its own result holder, so separate publishes never share a result. The draft
     * is replaced only after a successful publish.
     */
    public final f0_2 publishAgent(AgentCreateBean agentCreateBean) {
        f0_2 result = new f0_2();
        ApiFactory.execute(this.api.publish(agentCreateBean)).subscribe(new PublishCallback(this, result, agentCreateBean));
        return result;
    }

    public final f0_2 loadConfigs() {
        f0_2 data = this.configs;
        // Configs are fetched only once and then cached in the live data
        if (data.d() == null) {
            ApiFactory.execute(this.api.queryConfigs()).subscribe(new RequestCallback(this, 2));
        }
        return data;
    }

    public final String getCreateId() {
        AgentCreateBean agentCreateBean = this.draft;
        // Returns an empty string only when there is no draft. Otherwise it returns createId as
        // stored.
        return agentCreateBean != null ? agentCreateBean.createId : "";
    }
}
