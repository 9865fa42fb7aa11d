package com.talralor.haiv2.agent.create;

import app.agentcreate.AgentCreateManager;
import app.tablayout.Providers;

import com.talralor.haiv2.base.BaseViewModel;

import java.util.List;

import lazy.FollowApiHolder;
import lazy.Lazies;

/**
 * draftStore is the same AgentCreateManager singleton that the create screens write their draft
 * into. liveData is made once per model.
 */
public final class AgentBaseViewModel extends BaseViewModel {
    public List tagList;
    public final FollowApiHolder configLoader;
    public final FollowApiHolder tagLoader;
    public final AgentCreateManager draftStore;
    public final androidx.lifecycle.f0_2 liveData;

    public AgentBaseViewModel() {
        configLoader = Lazies.of(Providers.CONFIG_LOADER);
        tagLoader = Lazies.of(Providers.TAG_LOADER);
        draftStore = AgentCreateManager.getInstance();
        liveData = new androidx.lifecycle.f0_2();
    }
}
