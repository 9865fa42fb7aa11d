/*
 * Follows the same paging pattern as PagedAgentViewModel, but uses an AgentCreateLoader, the
 * diamondRepoProvider and viewModelFactory providers, and two ActionLambda handlers passed to
 * m1_2.h0. pageSize is fixed at 12.
 */
package app.agent;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.base.PagingViewModel;
import app.ui.actions.ActionLambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PagedViewModel extends PagingViewModel {

    public boolean loaded;
    public final Lazy initLazy = LazyKt.lazy(AgentDependencyProvider.diamondRepoProvider);
    public final Lazy viewModelLazy;

    public PagedViewModel() {
        pageSize = 12;
        viewModelLazy = LazyKt.lazy(AgentDependencyProvider.viewModelFactory);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getLiveData() {
        // The first call creates the LiveData through the provider; later calls return that same
        // instance.
        return (androidx.lifecycle.MutableLiveData) viewModelLazy.getValue();
    }

    @Override
    public final void loadData() {
        m1_2.h0(this, new AgentCreateLoader(this, null),
                new androidx.datastore.core.q_2(this, 24), ActionLambda.ignoreResponseY, ActionLambda.handleAppError, false, false, 48);
    }
}
