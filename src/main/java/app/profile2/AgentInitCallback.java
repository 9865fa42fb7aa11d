/*
 * Handles the results of two ProfileViewModel requests, with index choosing which one: 0 for
 * fetching an agent's public profile, any other index for the agent init call. When init succeeds,
 * the callback stores the returned agent id and starts the profile fetch with a new index-0
 * callback. The two requests therefore run one after the other and share the view model's loading
 * flags.
 */
package app.profile2;

import com.talralor.haiv2.home.data.InitAgentBean;
import com.talralor.haiv2.home.data.PublicAgentBean;

import app.log.AppLog;
import app.log.ToastHelper;
import network.ApiFactory;
import network.ResultCallback;
import repository.ProfileRepository;

public final class AgentInitCallback extends ResultCallback {
    public final int index;
    public final ProfileViewModel model;

    public AgentInitCallback(ProfileViewModel userDreamProfileViewModel, int kind) {
        super(0);
        this.index = kind;
        this.model = userDreamProfileViewModel;
    }

    @Override
    public final void onFailure(int code, String str) {
        switch (this.index) {
            case 0:
                // Loading is cleared before the error toast, so the screen does not stay busy
                // after a failed fetch.
                this.model.setLoading(false);
                ToastHelper.showShort(str);
                return;
            default:
                // An init failure is only logged, at level 3 with tag "Chat"; for example, code
                // 500 with message x logs "initAgentId(),resp:code=500,msg=x", and no toast
                // appears.
                AppLog.println(3, "Chat", String.format("initAgentId(),resp:code=%d,msg=%s", new Object[]{Integer.valueOf(code), str}));
                this.model.loadingState.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.index) {
            case 0:
                this.model.onAgentLoaded((PublicAgentBean) obj);
                return;
            default:
                InitAgentBean initAgentBean = (InitAgentBean) obj;
                ProfileViewModel profileViewModel = this.model;
                // agentId has to be set first, because the fetch below reads it back from the view
                // model.
                profileViewModel.agentId = initAgentBean.agentId;
                profileViewModel.setLoading(true);
                String str = profileViewModel.agentId;
                ProfileRepository repository = profileViewModel.repository;
                ApiFactory.wrap(repository.api.getAgentById(str)).subscribe(new AgentInitCallback(profileViewModel, 0));
                profileViewModel.loadingState.setValue(Boolean.TRUE);
                return;
        }
    }
}
