package com.talralor.haiv2.agent.create;

import app.agentcreate.AgentCreateManager;
import app.tablayout.Providers;

import com.talralor.haiv2.base.BaseViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * draftStore is the same AgentCreateManager singleton that the create screens write their draft
 * into. liveData is made once per model.
 */
public final class AgentBaseViewModel extends BaseViewModel {
    public List tagList;
    public final Lazy configLoader;
    public final Lazy tagLoader;
    public final AgentCreateManager draftStore;
    public final androidx.lifecycle.MutableLiveData liveData;

    public AgentBaseViewModel() {
        configLoader = LazyKt.lazy(Providers.CONFIG_LOADER);
        tagLoader = LazyKt.lazy(Providers.TAG_LOADER);
        draftStore = AgentCreateManager.getInstance();
        liveData = new androidx.lifecycle.MutableLiveData();
    }
}
