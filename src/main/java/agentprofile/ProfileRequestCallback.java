package agentprofile;

import com.talralor.haiv2.home.data.InitAgentBean;
import com.talralor.haiv2.home.data.PublicAgentBean;

import app.log.AppLog;
import app.log.ToastHelper;
import network.ApiFactory;
import network.ResultCallback;

/**
 * Kind 0 takes the agent's public profile. Kind 1 takes the agent looked up by its base id: its
 * agentId is kept and the public profile is asked for with kind 0.
 */
public final class ProfileRequestCallback extends ResultCallback {
    public final int kind;
    public final AgentProfileViewModel model;

    public ProfileRequestCallback(AgentProfileViewModel model, int kind) {
        super(0);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void onFailure(int code, String msg) {
        switch (this.kind) {
            case 0:
                this.model.setLoading(false);
                ToastHelper.showShort(msg);
                return;
            default:
                // Without the agent's id the screen has nothing to show: hasAgentId FALSE closes it.
                AppLog.println(3, "Profile", String.format("getAgentByBaseId(),resp:code=%d,msg=%s", Integer.valueOf(code), msg));
                this.model.setLoading(false);
                this.model.hasAgentId.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.kind) {
            case 0:
                this.model.setResult((PublicAgentBean) data);
                return;
            default:
                AgentProfileViewModel model = this.model;
                model.agentId = ((InitAgentBean) data).agentId;
                ApiFactory.from(model.repository.api.getAgentById(model.agentId)).subscribe(new ProfileRequestCallback(model, 0));
                model.hasAgentId.setValue(Boolean.TRUE);
                return;
        }
    }
}
