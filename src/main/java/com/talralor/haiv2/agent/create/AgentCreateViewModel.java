package com.talralor.haiv2.agent.create;

import androidx.lifecycle.f0_2;

import com.talralor.haiv2.base.BaseViewModel;

import lazyinit.LazyRef;
import lazyinit.LazyRefs;
import provider.RepositoryProvider;

public final class AgentCreateViewModel extends BaseViewModel{
    public final f0_2 resultLiveData;
    public final LazyRef repository;
    public String agentId;

    /**
     * agentId starts as an empty string rather than null. The repository is wrapped in a LazyRef,
     * not fetched here.
     */
    public AgentCreateViewModel() {
        this.repository = LazyRefs.of(RepositoryProvider.INSTANCE);
        this.agentId = "";
        this.resultLiveData = new f0_2();
    }
}
