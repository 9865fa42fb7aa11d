/*
 * View model for the agent-creation steps. It pairs the AgentCreateManager singleton with two
 * lazily built helpers and a LiveData for observers. Each helper is built from its Providers
 * factory only on first access, so creating the view model loads nothing.
 */
package com.talralor.haiv2.agent.create;

import agentcreate.CreateImagePromptRepository;
import app.agentcreate.AgentCreateManager;
import app.player.AudioPlayer;
import app.tablayout.Providers;

import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean;
import com.talralor.haiv2.base.BaseViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AgentBaseViewModel extends BaseViewModel {
    /**
     * Voice configs; null until code outside this class assigns it.
     */
    public List<AgentQueryConfigBean.VoiceConfig> tagList;
    public final Lazy<AudioPlayer> configLoader;
    public final Lazy<CreateImagePromptRepository> repositoryLazy;
    public final AgentCreateManager draftStore;
    /**
     * Raw-typed MutableLiveData, so observers have to cast what they receive.
     */
    public final androidx.lifecycle.MutableLiveData liveData;

    public AgentBaseViewModel() {
        configLoader = LazyKt.lazy(Providers.CONFIG_LOADER);
        repositoryLazy = LazyKt.lazy(Providers.TAG_LOADER);
        draftStore = AgentCreateManager.getInstance();
        liveData = new androidx.lifecycle.MutableLiveData();
    }

    /** The draft store, under the name the voice step's handlers read it. */
    public final AgentCreateManager getDataUsecase() {
        return draftStore;
    }
}
