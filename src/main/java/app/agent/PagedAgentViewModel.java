/*
 * Paging view model with pages of 12. Its loadData passes a PagedAgentLoader and a callback object
 * to m1_2.h0, and getLiveData returns the LiveData built lazily by
 * AgentDependencyProvider.chatViewModelFactory.
 */
package app.agent;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.base.PagingViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PagedAgentViewModel extends PagingViewModel {

    public final Lazy initLazy = LazyKt.lazy(AgentDependencyProvider.chatRepository);
    public final Lazy viewModelLazy;

    public PagedAgentViewModel() {
        // The page size lives in the PagingViewModel base; assigning it here makes each page 12
        // items.
        pageSize = 12;
        viewModelLazy = LazyKt.lazy(AgentDependencyProvider.chatViewModelFactory);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getLiveData() {
        return (androidx.lifecycle.MutableLiveData) this.viewModelLazy.getValue();
    }

    @Override
    public final void loadData() {
        m1_2.h0(this, new PagedAgentLoader(this, null),
                new androidx.datastore.core.q_2(this, 25), null, null, false, false, 60);
    }
}
