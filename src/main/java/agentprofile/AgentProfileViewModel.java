package agentprofile;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.util.PageUiState;

import app.memory.MemoryService;
import network.ApiFactory;
import repository.ProfileRepository;

/**
 * A character's profile: which agent it shows (agentId, or agentBaseId until the agent's id is
 * looked up), whether an agent id was found (hasAgentId; the Pictures and Memories tabs are shown
 * only then), and the memories the character keeps about the user. The profile screen and its
 * Memories tab share one instance.
 */
public final class AgentProfileViewModel extends BaseViewModel {
    public String agentId;
    public String agentBaseId;
    public String agentName;
    public final MutableLiveData hasAgentId = new MutableLiveData();
    public final ProfileRepository repository = ProfileRepository.getInstance();

    /**
     * Hands a loaded result (the agent's PublicAgentBean, or its AgentFactBean) to the screens
     * observing this model, and ends the loading and empty states of the page.
     */
    public final void setResult(Object result) {
        PageUiState state = getPageUiState();
        state.setLoading(false);
        state.setEmpty(false);
        stateLiveData.setValue(state);
        postEvent(result);
    }

    /**
     * Loads the memories the character keeps about the user. ResultCallback kind 21 hands the
     * answer to setResult and marks an empty list.
     */
    public final void loadMemories() {
        ApiFactory.request(MemoryService.getInstance().api.getMemories(agentId)).subscribe(new ResultCallback(this, 21));
    }
}
