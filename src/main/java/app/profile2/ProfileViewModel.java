package app.profile2;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.home.data.PublicAgentBean;

import repository.ProfileRepository;

/**
 * agentId is filled from the init response. repository comes from ProfileRepository.getInstance()
 * when the view model is created.
 */
public final class ProfileViewModel extends BaseViewModel {
    public String agentId;
    public String agentBaseId;
    public final MutableLiveData loadingState = new MutableLiveData();
    public final ProfileRepository repository = ProfileRepository.getInstance();
    public String title;

    /** The agent's public profile arrived: the page stops loading and the screen shows it. */
    public final void onAgentLoaded(PublicAgentBean agent) {
        setLoading(false);
        postEvent(agent);
    }
}
