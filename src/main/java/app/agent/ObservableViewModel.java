package app.agent;

import com.talralor.haiv2.base.BaseViewModel;
import lazyvalue.FollowApiHolder;

/**
 * Adds two fields only; nothing in this class reads or updates them.
 */
public final class ObservableViewModel extends BaseViewModel {
    public final androidx.lifecycle.f0_2 liveData = new androidx.lifecycle.f0_2();
    public final FollowApiHolder lazyValue = lazyvalue.LazyValues.of(providers.Initializers.lazyValueInitializer);

}
