/*
 * View model that keeps an agent id, a live data for results and a repository obtained lazily from
 * RepositoryProvider.
 */
package com.talralor.haiv2.agent.create;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.base.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import provider.RepositoryProvider;

public final class AgentCreateViewModel extends BaseViewModel{
    public final MutableLiveData resultLiveData;
    public final Lazy repository;
    public String agentId;

    public AgentCreateViewModel() {
        // LazyKt.lazy defers the provider call until repository is first read; agentId starts
        // empty rather than null.
        this.repository = LazyKt.lazy(RepositoryProvider.INSTANCE);
        this.agentId = "";
        this.resultLiveData = new MutableLiveData();
    }
}
