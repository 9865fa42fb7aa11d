package app.profile2;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.base.BaseViewModel;

import repo.AgentRepository;

/**
 * agentId is filled from the init response. repository comes from AgentRepository.getInstance()
 * when the view model is created.
 */
public final class ProfileViewModel extends BaseViewModel {
    public String agentId;
    public final MutableLiveData loadingState = new MutableLiveData();
    public final AgentRepository repository = AgentRepository.getInstance();
    public String title;
}
