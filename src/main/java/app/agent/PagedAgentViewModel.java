package app.agent;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.base.PagingViewModel;
import lazyvalue.FollowApiHolder;

public final class PagedAgentViewModel extends PagingViewModel {

    public final FollowApiHolder initLazy = lazyvalue.LazyValues.of(AgentDependencyProvider.chatRepository);
    public final FollowApiHolder viewModelLazy;

    public PagedAgentViewModel() {
        // Overrides the inherited page size before any load.
        pageSize = 12;
        viewModelLazy = lazyvalue.LazyValues.of(AgentDependencyProvider.chatViewModelFactory);
    }

    @Override
    public final androidx.lifecycle.f0_2 getLiveData() {
        // The cast fails if the factory yields something other than live data.
        return (androidx.lifecycle.f0_2) this.viewModelLazy.getValue();
    }

    @Override
    public final void loadData() {
        // Unlike PagedViewModel, this passes null for the response and error handlers.
        m1_2.h0(this, new PagedAgentLoader(this, null),
                new androidx.datastore.core.q_2(this, 25), null, null, false, false, 60);
    }
}
