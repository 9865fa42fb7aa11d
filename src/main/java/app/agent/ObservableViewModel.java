/*
 * Holds an unset MutableLiveData and a value computed on first access from
 * AgentDependencyProvider.rechargeProvider.
 */
package app.agent;

import com.talralor.haiv2.base.BaseViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ObservableViewModel extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
    public final Lazy lazyValue = LazyKt.lazy(AgentDependencyProvider.rechargeProvider);

}
